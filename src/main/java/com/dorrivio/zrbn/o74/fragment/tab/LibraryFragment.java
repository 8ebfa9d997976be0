/*
 * Shows the library as two pages in a ViewPager under a two-tab segment: the type page at index 0
 * and the author page at index 1. LibraryPagerAdapter is built from this fragment and its child
 * fragment manager.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.fragment.tab.lib.LibAuthorFragment;
import com.dorrivio.zrbn.o74.fragment.tab.lib.LibTypeFragment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import app.base.BaseRealmFragment;
import app.ui.listener.LibraryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 诗库，按类别和按作者两页
 **/
public class LibraryFragment extends BaseRealmFragment {

    @BindView(R.id.segment)
    public QMUITabSegment segment;
    @BindView(R.id.view_page)
    public ViewPager viewPage;

    /**
     * Index 0 must stay the type page and index 1 the author page, to match the tab order set
     * below.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Cleared first, so a second initView on the same instance does not leave four pages.
        fragments.clear();
        fragments.add(new LibTypeFragment());
        fragments.add(new LibAuthorFragment());
        // Uses the child fragment manager, so the pages belong to this fragment rather than to its
        // activity.
        viewPage.setAdapter(new LibraryPagerAdapter(this, getChildFragmentManager()));

        QMUITabBuilder builder = segment.tabBuilder();
        builder.setColor(getResources().getColor(R.color.color_000000_60), getResources().getColor(R.color.color_d08b6b_100));
        segment.addTab(builder.setText(getString(R.string.lib_tab_type)).build(requireContext()));
        segment.addTab(builder.setText(getString(R.string.lib_tab_author)).build(requireContext()));
        segment.setMode(QMUITabSegment.MODE_FIXED);
        // Passing false keeps the two tabs built above instead of taking titles from the adapter.
        segment.setupWithViewPager(viewPage, false);
    }
}
