/*
 * Called after a view has been laid out. It does the same as ContentHeightAdjuster, but for
 * clContentYuan: its minimum height becomes the scroll view's measured height.
 */
package share.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

import app.utils.core.common.ViewLaidOutHandler;

public class ContentYuanHeightAdjuster implements ViewLaidOutHandler {
    private final ShareActivity activity;

    public ContentYuanHeightAdjuster(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.clContentYuan.getLayoutParams();
        // The height is read here because getHeight returns 0 until layout has run.
        activity.clContentYuan.setMinHeight(activity.scrollView.getHeight());
        activity.clContentYuan.setLayoutParams(layoutParams);
    }
}
