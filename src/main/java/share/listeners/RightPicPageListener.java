/*
 * Forwards page changes of the right picture pager to the activity's arrow update with template
 * number 3, the same number ShareClickListener pairs with ivRightPic.
 */
package share.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

public class RightPicPageListener extends ViewPager2.OnPageChangeCallback {
    private final ShareActivity activity;

    public RightPicPageListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.updatePageArrows(3, position);
    }
}
