/*
 * Forwards page changes of the yuan top pager to the activity's arrow update with template number
 * 4, the number ShareClickListener pairs with ivTopPicYuan.
 */
package share.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

public class TopPicYuanPageListener extends ViewPager2.OnPageChangeCallback {
    private final ShareActivity activity;

    public TopPicYuanPageListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.updatePageArrows(4, position);
    }
}
