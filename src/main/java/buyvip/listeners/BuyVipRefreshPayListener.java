/*
 * Payment callback that only shows the pro dialog on success; unlike BuyVipPayResultListener it
 * logs no event and stores no font.
 */
package buyvip.listeners;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

public class BuyVipRefreshPayListener implements PayListener.GetPayResult {
    private final BuyVipActivity activity;

    public BuyVipRefreshPayListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BuyVipActivity.showProDialog(activity);
    }
}
