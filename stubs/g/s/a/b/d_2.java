// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// The SDK's private directory.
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
