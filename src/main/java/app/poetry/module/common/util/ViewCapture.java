package app.poetry.module.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Draws the whole content of a scroll view (ScrollView or HorizontalScrollView) into a bitmap,
 * including the parts scrolled out of sight.
 */
public class ViewCapture {

    public static Bitmap capture(FrameLayout scrollView) {
        int width = scrollView.getWidth();
        int height = scrollView.getHeight();
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            width = Math.max(width, child.getWidth());
            height = Math.max(height, child.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollView.getChildAt(i).draw(canvas);
        }
        return bitmap;
    }
}
