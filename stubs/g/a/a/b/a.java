// Stand-in for the obfuscated app-utility class of an outside utility library (not served):
// the application context, the app's name and version, and dp-to-px. It also tracks the started
// activities for g.d.a.a.r (top activity).
package g.a.a.b;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.utils.core.common.ViewLaidOutHandler;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private static Application app;
    /** Activities created and not yet destroyed, oldest first. */
    public static final List<Activity> activities = new ArrayList<>();

    private a() {
    }

    /** Initialises the library with the application; called once from Application.onCreate. */
    public static void a(Application application) {
        if (app == application) {
            return;
        }
        app = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed activity is the top one
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** The application context. */
    public static Application c() {
        if (app == null) {
            try {
                Application current = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (current != null) {
                    a(current);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the utility library was not initialised", e);
            }
        }
        return app;
    }

    /** The app's name (its label). */
    public static String d() {
        Application context = c();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's version name, "" when unknown. */
    public static String g() {
        Application context = c();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Calls the handler with the view once the view has been laid out. */
    public static void a(View view, ViewLaidOutHandler handler) {
        view.post(() -> handler.handle(view));
    }

    /** dp to px, rounded to nearest. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
