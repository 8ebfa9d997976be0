// Stand-in for an obfuscated class of an outside device-identifier (OAID) library, vivo part (not served), that only AppUtils.kt calls.
// Reads the OAID from vivo's identifier provider. b says whether the device has the provider, h
// holds the last id read, c is the observer that re-reads it on change.
package l.a.b.b.a;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class c_2 {
    public static Context a;
    public static boolean b;
    public static d_2 c;
    public static String h;
    public static c_2 i;

    public static synchronized c_2 a(Context context) {
        if (i == null) {
            a = context.getApplicationContext();
            b = "1".equals(systemProperty("persist.sys.identifierid.supported"));
            i = new c_2();
        }
        return i;
    }

    private static String systemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "0");
        } catch (Exception e) {
            return "0";
        }
    }

    /** Reads the id of the given type (0 = OAID) into h. */
    public void a(int type, String appId) {
        if (type != 0) {
            return;
        }
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        try (Cursor cursor = a.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                h = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            // no provider on this device
        }
    }
}
