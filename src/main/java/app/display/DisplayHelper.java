package app.display;

import com.dorrivio.zrbn.o74.application.app;

import app.util.AppUtils;

/**
 * Size conversions against the screen density (AppUtils.dp2px with the application context).
 */
public class DisplayHelper {

    public static int dp2px(float dp) {
        return AppUtils.dp2px(app.getInstance(), dp);
    }
}
