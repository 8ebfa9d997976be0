// Stand-in for the obfuscated toast-utility class of an outside utility library (not served):
// a short (a) or long (b) toast, shown on the main thread whatever thread calls.
package g.d.a.a;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class k_2 {
    private k_2() {
    }

    public static void a(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void b(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        Runnable toast = () -> Toast.makeText(g.a.a.b.a.c(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
