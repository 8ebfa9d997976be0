package common.stats;

import android.content.Context;

import java.util.HashMap;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports an analytics event, the same way AppUtils.reportEvent does.
 */
public class EventTracker {

    public static void onEvent(Context context, String eventName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", eventName);
        MobclickAgent.onEventObject(context, eventName, map);
    }
}
