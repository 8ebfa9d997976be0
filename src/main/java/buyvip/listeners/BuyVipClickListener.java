/*
 * Routes clicks on the VIP purchase screen. Back closes the activity. The buy button first logs an
 * analytics event chosen by the activity's type and then starts payment. The restore button hands
 * off to the activity's static restore routine.
 */
package buyvip.listeners;

import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import app.util.AppUtils;

public class BuyVipClickListener implements BaseActivity.ClickListener {
    private final BuyVipActivity activity;

    public BuyVipClickListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps that isFastClick reports as too quick are dropped before any branch runs, including
        // the payment branch.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.ll_buy:
                // A type other than the three listed logs no event but still falls through to the
                // payment call below.
                switch (activity.type) {
                    case "setting":
                        AppUtils.reportEvent(activity, "002_1.0.0_paid2");
                        break;
                    case "font":
                        AppUtils.reportEvent(activity, "013_1.0.0_paid5");
                        break;
                    case "share":
                        AppUtils.reportEvent(activity, "016_1.0.0_paid8");
                        break;
                }
                // The price is read from the remote config key "money", with "16" as the default
                // argument; success is delivered to BuyVipPayResultListener.
                PayUtil.pay(activity, BFYConfig.getOtherParamsForKey("money", "16"), new BuyVipPayResultListener(activity));
                break;
            case R.id.tv_recovery_buy:
                BuyVipActivity.restorePay(activity);
                break;
        }
    }
}
