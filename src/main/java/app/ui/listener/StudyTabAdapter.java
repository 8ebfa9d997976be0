package app.ui.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;

import k.a.a.a.f.a.a.a;

public class StudyTabAdapter extends a {
    public final StudyFragment fragment;
    public final String[] titles;

    public StudyTabAdapter(StudyFragment fragment, String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    /**
     * The tab index goes straight to viewPager, so tabs and pages must share one order. lastTab is
     * not used.
     */
    public void selectTab(int position, View lastTab) {
        fragment.viewPager.setCurrentItem(position);
    }
}
