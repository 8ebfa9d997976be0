// Stand-in for the obfuscated ROM-utility class of an outside utility library (not served).
package g.d.a.a;

import android.os.Build;

import java.util.Locale;

public final class e_2 {
    private e_2() {
    }

    /** True on a Meizu ROM. */
    public static boolean a() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains("meizu");
    }
}
