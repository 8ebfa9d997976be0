// Stand-in for umeng's analytics entry point (com.umeng.analytics.MobclickAgent). The served
// com.umeng.umsdk:common:9.8.9 can't run under Robolectric (its old class files fail verification
// once instrumented), and there is no analytics server here: events are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.d("MobclickAgent", eventId + " " + attributes);
    }
}
