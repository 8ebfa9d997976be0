package buyvip;

import android.app.Activity;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.bafenyi.zh.bafenyipaylib.PayUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only billing: sets the billing stand-in to paid (a payment or a restore reports success).
 * Used with {@code @Config(shadows = PaidBilling.class, instrumentedPackages = "com.bafenyi.zh.bafenyipaylib")}.
 */
@Implements(PayUtil.class)
public class PaidBilling {

    @Implementation
    public static void pay(Activity activity, String money, PayListener.GetPayResult result) {
        result.onSuccess();
    }

    @Implementation
    public static void restorePay(Activity activity, PayListener.GetPayResult result) {
        result.onSuccess();
    }
}
