// Stand-in for the app maker's billing (not served). There is no payment service here: the user
// is unpaid. pay and restorePay never report success and checkOrderForHome finds no order.
package com.bafenyi.zh.bafenyipaylib;

import android.app.Activity;
import android.app.Application;

public final class PayUtil {
    private PayUtil() {
    }

    public static void pay(Activity activity, String money, PayListener.GetPayResult result) {
        g.d.a.a.k_2.a("支付服务不可用");
    }

    public static void restorePay(Activity activity, PayListener.GetPayResult result) {
        g.d.a.a.k_2.a("未找到购买记录");
    }

    public static void checkOrderForHome(Application application, Activity activity, String appId, String appKey,
                                         String productId, String userId, String money, boolean isVip,
                                         PayListener.GetPayResult result) {
    }
}
