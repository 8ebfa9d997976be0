package app.display;

import android.content.res.Resources;

/**
 * Size conversions against the screen density.
 */
public class DisplayHelper {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
