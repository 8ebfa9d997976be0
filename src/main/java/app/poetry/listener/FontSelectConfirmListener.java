/*
 * Handles the confirm tap in the font popup. Each fontList entry with status 1 has its name stored
 * under the fontStyle preference, the font label is refreshed from that preference, and the detail
 * fragment's title, author and content are restyled. It then calls a.a() on the popup, and also on
 * confirmPopup when confirmPopup.a() is true.
 */
package app.poetry.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.SelectFontBean;
import com.dorrivio.zrbn.o74.fragment.tab.detail.DetailTextFragment;

import app.input.PrefsHelper;
import app.util.AppUtils;
import m.a.a.g_2;

public class FontSelectConfirmListener implements m.a.a.v.c_2 {
    public final PoetryDetailActivity activity;

    public FontSelectConfirmListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 popup, View rootView) {
        // 保存选中的字体
        for (SelectFontBean bean : activity.fontList){
            // Several entries could have status 1. Each match overwrites fontStyle, so the last
            // one in list order is the one kept.
            if(bean.getStatu() == 1){
                PrefsHelper.putString("fontStyle",bean.getFontName());
                if (activity.fontNameText != null) {
                    activity.fontNameText.setText(PrefsHelper.getString("fontStyle", "默认体"));
                }
                // 应用字体到当前内容
                DetailTextFragment detailTextFragment = activity.detailFragment;
                AppUtils.applyFontStyle(detailTextFragment.requireActivity(),detailTextFragment.tvTitle,detailTextFragment.tvAuthor,detailTextFragment.tvContent);

            }
        }

        popup.a.a();
        // 关闭popup
        if (activity.confirmPopup != null && activity.confirmPopup.a()) {
            activity.confirmPopup.a.a();
        }
    }
}
