/*
 * Home pop ad callback that acts on one event only: when getPopAdSuccess receives true it calls
 * BFYMethod.reportRewardVideoAd with the held MainActivity. Every other callback, and a false
 * result, does nothing.
 */
package app.ui.main.listeners;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.dorrivio.zrbn.o74.activity.main.MainActivity;

public class HomePopAdListener implements HomePopAdCallback {

    public final MainActivity activity;

    public HomePopAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowHomePopAd() {

    }

    @Override
    public void getPopAdSuccess(boolean suc) {
        if (suc) {
            BFYMethod.reportRewardVideoAd(activity);
        }
    }

    @Override
    public void onCompleteHomePopAd() {
    }

    @Override
    public void onClickClose() {
    }

    @Override
    public void onRequestAd() {

    }
}
