// Stand-in for an obfuscated name of an outside UI library's display helper (not served): the
// display metrics of a context.
package g.q.a.m;

import android.content.Context;
import android.util.DisplayMetrics;

public final class b {
    private b() {
    }

    public static DisplayMetrics a(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
