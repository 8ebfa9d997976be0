/*
 * Click handler for confirming a font choice. When isPro is set, ads are off or review state is
 * on, each font bean with status 1 is saved as fontStyle and applied to the title, author and
 * content views, and it becomes activity.selectedFont. Otherwise, fonts from index 1 on get status
 * 2 and BuyVipActivity opens with type "font" and request code 289, unless the first font has
 * status 1.
 */
package app.ui.readsetting.listeners;

import android.content.Intent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;
import com.dorrivio.zrbn.o74.bean.SelectFontBean;

import m.a.a.g_2;
import m.a.a.v;

import app.input.PrefsHelper;
import app.util.AppUtils;

public class FontSelectClick implements v.c_2 {

    public final ReadSettingActivity activity;

    @Override
    public void a(g_2 popupHolder, View view) {
        if (PrefsHelper.getBoolean2("isPro",false) || !BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            // If several beans have status 1, each is saved in turn, so the last one wins.
            for (SelectFontBean bean : activity.fontList) {
                if (bean.getStatu() == 1) {
                    PrefsHelper.putString("fontStyle", bean.getFontName());
                    activity.tvFontStyleName.setText(PrefsHelper.getString("fontStyle", "默认体"));
                    AppUtils.applyFontStyle(activity, activity.tvTitle, activity.tvAuthor, activity.tvContent);
                    activity.selectedFont = bean;
                }
            }
        } else {
            // This branch reads index 0, so fontList must be non-empty here.
            if (activity.fontList.get(0).getStatu() == 1) {
                // The early return still calls popupHolder.a.a(), so every path calls it exactly
                // once.
                popupHolder.a.a();
                return;
            }
            for (int i = 1; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(2);
            }
            g.d.a.a.k_2.b("购买会员后才可以享受字体功能哦");
            Intent intent = new Intent(activity, BuyVipActivity.class);
            intent.putExtra("type", "font");
            activity.startActivityForResult(intent, 289);
        }
        popupHolder.a.a();
    }

    public FontSelectClick(ReadSettingActivity activity) {
        this.activity = activity;
    }
}
