/*
 * Fills the name and version texts, with the version set through the about_version string
 * resource, and sends back and privacy taps through one fast-click-guarded handler. showPrivacy
 * builds the privacy popup on dialog_warm_tip, animates it with AboutDialogAnimation and hands its
 * content to AppUtils.showPrivacyDialog.
 */
package com.dorrivio.zrbn.o74.activity.more;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import app.ui.readsetting.listeners.AboutDialogAnimation;
import app.util.AppUtils;

import g.d.a.a.f_2;
import m.a.a.g_2;

/**
 * About: the app's name and version, and the privacy policy and user agreement.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_about_name)).setText(g.a.a.b.a.d());
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, g.a.a.b.a.g()));
        setClickListeners(new int[]{R.id.iv_back, R.id.ll_privacy}, view -> {
            if (isFastClick()) {
                return;
            }
            // Only two ids are registered, so any tap that is not iv_back comes from ll_privacy.
            if (view.getId() == R.id.iv_back) {
                finish();
            } else {
                showPrivacy(this);
            }
        });
    }

    //隐私政策弹窗；看过后更多页的红点消失
    public static void showPrivacy(AboutActivity activity) {
        // BFYConfig's PrivacyPolicy parameter, or an empty string when it is absent, is passed to
        // f_2 under the same key before the popup is built.
        f_2.a().b("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
        g_2 popup = new g_2(activity);
        popup.b(R.layout.dialog_warm_tip);
        popup.a(activity.getResources().getColor(R.color.color_000000_40));
        popup.d(Gravity.CENTER);
        popup.a(new AboutDialogAnimation(activity));
        popup.a(holder -> AppUtils.showPrivacyDialog(activity, holder));
        popup.a(R.id.tvKnow, R.id.tvRefuse);
        popup.b();
    }
}
