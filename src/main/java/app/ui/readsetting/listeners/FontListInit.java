/*
 * Implements v.b to set up the font list. It finds rv_select_font through popupHolder.c, gives it
 * a vertical staggered grid with three spans, and attaches a new FontAdapter over
 * activity.fontList. That adapter is stored in activity.fontAdapter, replacing any earlier one
 * each time a runs.
 */
package app.ui.readsetting.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;

import m.a.a.g_2;
import m.a.a.v;

import app.ui.adapter.FontAdapter;

public class FontListInit implements v.b {

    public final ReadSettingActivity activity;

    @Override
    public void a(g_2 popupHolder) {
        RecyclerView rvSelectFont = (RecyclerView) popupHolder.c(R.id.rv_select_font);
        rvSelectFont.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        activity.fontAdapter = new FontAdapter(activity, activity.fontList);
        rvSelectFont.setAdapter(activity.fontAdapter);
    }

    public FontListInit(ReadSettingActivity activity) {
        this.activity = activity;
    }
}
