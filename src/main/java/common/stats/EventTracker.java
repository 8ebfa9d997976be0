package common.stats;

import android.content.Context;

import app.util.AppUtils;

/**
 * Reports an analytics event through AppUtils.reportEvent.
 */
public class EventTracker {

    public static void onEvent(Context context, String eventName) {
        AppUtils.reportEvent(context, eventName);
    }
}
