/*
 * Opens BuyVipActivity with type "setting" and checks the price labels, the four intro rows and
 * buying. With the default billing, buying and restoring leave "isPro" false and show the
 * no-record toast. With the PaidBilling shadow, buying sets "isPro", stores the default font and
 * shows ll_use_at_once, which finishes the screen with result code 1.
 */
package com.dorrivio.zrbn.o74.activity.vip;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorrivio.zrbn.o74.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.input.PrefsHelper;
import buyvip.PaidBilling;

/** Buy VIP: prices, buy, restore and the member dialog. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipActivityTest {

    private BuyVipActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyVipActivity.class)
                .putExtra("type", "setting");
        return Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
    }

    private void click(BuyVipActivity activity, int id) {
        tap(activity.findViewById(id));
    }

    @Test
    public void buyingWithTheUnpaidBillingLeavesNoVip() {
        BuyVipActivity activity = open();
        assertEquals("8", activity.tvNowMoney.getText().toString());
        assertEquals("·限时抢购-原价¥40", activity.tvOldMoney.getText().toString());
        assertEquals(4, activity.rvVipIntroduce.getAdapter().getItemCount());
        click(activity, R.id.ll_buy);
        click(activity, R.id.tv_recovery_buy);
        assertEquals("未找到购买记录", ShadowToast.getTextOfLatestToast());
        // ll_use_at_once is not in the view hierarchy at all, so findViewById returns null.
        assertNull(activity.findViewById(R.id.ll_use_at_once));
        assertFalse(PrefsHelper.getBoolean("isPro", false));
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "com.bafenyi.zh.bafenyipaylib")
    public void paidBillingMakesAMember() {
        BuyVipActivity activity = open();
        click(activity, R.id.ll_buy);
        View useNow = activity.findViewById(R.id.ll_use_at_once);
        assertTrue(useNow.isShown());
        assertTrue(PrefsHelper.getBoolean("isPro", false));
        // A purchase also stores 默认体 as the font.
        assertEquals("默认体", PrefsHelper.getString("fontStyle", ""));
        click(activity, R.id.ll_use_at_once);
        // Result code 1 is what the screen sets when it is closed through ll_use_at_once.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
