// Stand-in for an obfuscated display helper of an outside UI library that only AppUtils.kt calls.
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
