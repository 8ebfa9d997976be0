// Stand-in for the obfuscated activity-utility class of an outside utility library (not served):
// the top (most recently resumed, not destroyed) activity.
package g.d.a.a;

import android.app.Activity;

import java.util.List;

public final class r {
    private r() {
    }

    /** The top activity, or null when none is alive. */
    public static Activity a() {
        g.a.a.b.a.c();
        List<Activity> activities = g.a.a.b.a.activities;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
