// Stand-in for the obfuscated listener types of an outside popup-layer library (not served):
// a = in/out animators, b = binder (runs when the popup is shown), c_2 = click on a popup view.
package m.a.a;

import android.animation.Animator;
import android.view.View;

public final class v {
    private v() {
    }

    public interface a {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    public interface b {
        void a(g_2 popup);
    }

    public interface c_2 {
        void a(g_2 popup, View view);
    }
}
