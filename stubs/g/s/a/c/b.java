// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// The SDK's log.
package g.s.a.c;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void a(int code, String message) {
        Log.e("TbsLog", code + ": " + message);
    }

    public static void c(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
