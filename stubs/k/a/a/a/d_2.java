/*
 * Stand-in for the page listener MagicIndicator's ViewPagerHelper binds to a ViewPager, under the obfuscated name the
 * app uses (not served): passes the selected page on to the indicator.
 */
package k.a.a.a;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class d_2 implements ViewPager.OnPageChangeListener {
    private final MagicIndicator indicator;

    public d_2(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
