/*
 * Implements v.c_2 to reset font statuses on click. If isPro is set, ads are shown and review
 * state is off, every font gets status 0. Otherwise fonts from index 1 on get status 2, and the
 * first font keeps its current status.
 */
package app.ui.readsetting.listeners;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;

import m.a.a.g_2;
import m.a.a.v;

import app.input.PrefsHelper;

public class FontStatusReset implements v.c_2 {

    public final ReadSettingActivity activity;

    @Override
    public void a(g_2 popupHolder, View view) {
        if (PrefsHelper.getBoolean2("isPro",false) && BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            for (int i = 0; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(0);
            }
        } else {
            for (int i = 1; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(2);
            }
        }
    }

    public FontStatusReset(ReadSettingActivity activity) {
        this.activity = activity;
    }
}
