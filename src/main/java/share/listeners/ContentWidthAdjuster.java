/*
 * Called after a view has been laid out. It gives the vertical text content a minimum width equal
 * to the measured width of the no-picture horizontal scroll view, so narrow content still spans
 * it.
 */
package share.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

import app.utils.core.common.ViewLaidOutHandler;

public class ContentWidthAdjuster implements ViewLaidOutHandler {
    private final ShareActivity activity;

    public ContentWidthAdjuster(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.clVerticalContent.getLayoutParams();
        // The width is read here because getWidth returns 0 before layout.
        activity.clVerticalContent.setMinWidth(activity.horizontalScrollViewNoPic.getWidth());
        activity.clVerticalContent.setLayoutParams(layoutParams);
    }
}
