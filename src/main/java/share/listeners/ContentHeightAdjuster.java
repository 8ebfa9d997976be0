/*
 * Called after a view has been laid out. It gives the share content a minimum height equal to the
 * scroll view's measured height, so short content still fills the visible area.
 */
package share.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

import app.utils.core.common.ViewLaidOutHandler;

public class ContentHeightAdjuster implements ViewLaidOutHandler {
    private final ShareActivity activity;

    public ContentHeightAdjuster(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.cl_content.getLayoutParams();
        // The height is read here because getHeight returns 0 until layout has run.
        activity.cl_content.setMinHeight(activity.scrollView.getHeight());
        // Setting the same params object back makes the view request a new layout with the new
        // minimum.
        activity.cl_content.setLayoutParams(layoutParams);
    }
}
