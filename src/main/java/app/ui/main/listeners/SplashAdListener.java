package app.ui.main.listeners;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.dorrivio.zrbn.o74.activity.main.SplashActivity;

/**
 * Splash ad callbacks: skipNextPager hands over to SplashActivity.callOpenMainActivity, a shown ad is
 * reported, and errors and clicks are ignored.
 */
public class SplashAdListener implements SplashAdCallBack {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void skipNextPager() {
        SplashActivity.callOpenMainActivity(activity);
    }

    @Override
    public void OnError(boolean success, String message, int status) {

    }

    @Override
    public void OnShow(boolean success) {
        if (success) {
            BFYMethod.reportSplashAd(activity);
        }
    }

    @Override
    public void OnClick() {

    }
}
