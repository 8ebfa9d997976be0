package app.ui.listener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;

import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;

import k.a.a.a.f.a.a.a;

public class StudyTabAdapter extends a {
    public final StudyFragment fragment;
    public final String[] titles;

    public StudyTabAdapter(StudyFragment fragment, String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * One title per page; the selected one is drawn in the accent colour, and a tap selects its page.
     */
    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(titles[index]);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{context.getResources().getColor(R.color.color_d08b6b_100), context.getResources().getColor(R.color.color_000000_60)}));
        title.setOnClickListener(v -> selectTab(index, v));
        return title;
    }

    /**
     * The tab index goes straight to viewPager, so tabs and pages must share one order. tabView is
     * not used.
     */
    public void selectTab(int position, View tabView) {
        fragment.viewPager.setCurrentItem(position);
    }
}
