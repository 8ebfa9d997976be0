/*
 * Popup callback that closes the purchase screen; setResult(1) runs before finish so the result
 * code is delivered to the starting activity.
 */
package buyvip.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import m.a.a.g_2;
import m.a.a.v;

public class BuyVipCloseListener implements v.c_2 {
    private final BuyVipActivity activity;

    public BuyVipCloseListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 basePopup, View view) {
        activity.setResult(1);
        activity.finish();
    }
}
