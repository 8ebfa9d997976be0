package app.reader.core.module.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;

/**
 * Keeps StudyFragment's currentTab on the page shown, and the clear button on that page's rows.
 */
public class StudyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StudyFragment fragment;

    public StudyPageChangeListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentTab = position;
        fragment.updateClearButton();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
