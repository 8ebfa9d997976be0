/*
 * Forwards page changes of the top picture pager to the activity's arrow update with template
 * number 2, the number ShareClickListener pairs with ivTopPic.
 */
package share.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

public class TopPicPageListener extends ViewPager2.OnPageChangeCallback {
    private final ShareActivity activity;

    public TopPicPageListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.updatePageArrows(2, position);
    }
}
