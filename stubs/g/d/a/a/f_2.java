// Stand-in for the obfuscated shared-preferences utility of an outside utility library (not
// served). It reads and writes the app's one store, the SharedPreferences file "preferences"
// (the file app.input.PrefsHelper and PreferenceUtil use).
package g.d.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class f_2 {
    public static final String NAME = "preferences";
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return g.a.a.b.a.c().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String a(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean a(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int a(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void b(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void b(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void b(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
