// Stand-in for an obfuscated name of an outside web-view SDK (not served): its log, written to
// the system log (a = error with a code, c = info, d = warning).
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
        Log.w(tag, message);
    }
}
