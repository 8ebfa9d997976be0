// Stand-in for an obfuscated name of an outside device-identifier (OAID) library (not served): the
// vivo helper. It reads the OAID from the system's vivo identifier provider; b tells whether that
// provider exists (where it doesn't, nothing is read), h holds the last OAID read, c the observer
// registered for changes, a the application context and i the one helper.
package l.a.b.b.a;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class c_2 {
    private static final String AUTHORITY = "com.vivo.vms.IdProvider";

    public static Context a;
    public static boolean b;
    public static d_2 c;
    public static String h;
    public static c_2 i;

    private c_2() {
    }

    /** The helper, after noting the application context and whether the provider exists. */
    public static synchronized c_2 a(Context context) {
        if (i == null) {
            a = context.getApplicationContext();
            b = a.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
            i = new c_2();
        }
        return i;
    }

    /** Reads identifier type (0 = OAID) for the app id into h; h stays as it was when nothing is read. */
    public void a(int type, String appId) {
        if (type != 0) {
            return;
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/IdentifierId/OAID" + (appId == null ? "" : "_" + appId));
        try (Cursor cursor = a.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                h = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (RuntimeException e) {
            // the provider is gone or refused: keep the last value
        }
    }
}
