/*
 * Handles a successful purchase. It logs a post-payment analytics event keyed by the activity's
 * type and shows the pro dialog. It then stores the chosen font's display name under the
 * "fontStyle" preference.
 */
package buyvip.listeners;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import app.util.AppUtils;

public class BuyVipPayResultListener implements PayListener.GetPayResult {
    private final BuyVipActivity activity;

    public BuyVipPayResultListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // These are the same three types as in BuyVipClickListener, but with the post-payment
        // event names; other types log nothing.
        switch (activity.type) {
            case "setting":
                AppUtils.reportEvent(activity, "003_1.0.0_paid3");
                break;
            case "font":
                AppUtils.reportEvent(activity, "014_1.0.0_paid6");
                break;
            case "share":
                AppUtils.reportEvent(activity, "017_1.0.0_paid9");
                break;
        }
        // The dialog is shown before the font is resolved, so it appears even when the position
        // turns out to be unknown.
        BuyVipActivity.showProDialog(activity);
        String font;
        // Positions -1 and 0 both map to the default font; for example, 3 stores the fourth name.
        // Any value outside -1..5 returns early and leaves the stored font unchanged.
        switch (activity.fontPosition) {
            case -1:
            case 0:
                font = "默认体";
                break;
            case 1:
                font = "标题体";
                break;
            case 2:
                font = "好身体";
                break;
            case 3:
                font = "快乐体";
                break;
            case 4:
                font = "文艺体";
                break;
            case 5:
                font = "竹石体";
                break;
            default:
                return;
        }
        PreferenceUtil.put("fontStyle", font);
    }
}
