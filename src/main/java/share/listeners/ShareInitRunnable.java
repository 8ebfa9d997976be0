/*
 * Runnable for the share screen's initial setup. It scrolls both horizontal scroll views to the
 * right end of their content, then hides the right picture pager and both scroll views.
 */
package share.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

public class ShareInitRunnable implements Runnable {
    private final ShareActivity activity;

    public ShareInitRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Scrolling is done while the views are still visible and before any of them is set to
        // GONE.
        ShareActivity.scrollToRight(activity.horizontalScrollView, activity.clVerticalContentHasPic);
        ShareActivity.scrollToRight(activity.horizontalScrollViewNoPic, activity.clVerticalContent);
        activity.ivRightPic.setVisibility(View.GONE);
        activity.horizontalScrollViewNoPic.setVisibility(View.GONE);
        activity.horizontalScrollView.setVisibility(View.GONE);
    }
}
