// Stand-in for an obfuscated name of an outside web-view SDK (not served): where the SDK keeps its
// core files, the app's private "tbs" directory.
package g.s.a.b;

import android.content.Context;

import java.io.File;

public final class d_2 {
    private d_2() {
    }

    public static File c(Context context) {
        return context.getDir("tbs", Context.MODE_PRIVATE);
    }
}
