/*
 * Static accessors that read and write string and boolean values in app-private SharedPreferences,
 * fetched from the application context on every call.
 */
package app.input;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrivio.zrbn.o74.application.app;

/**
 * All its methods use the same private file "preferences", so values written by putString are
 * read back by the getters.
 */
public class PrefsHelper {

    public static void putString(String key, String val) {
        Context context = app.getInstance();
        SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, val);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getString sees the value without waiting.
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        Context context = app.getInstance();
        SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Context context = app.getInstance();
        SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * Delegates unchanged to getBoolean, so both return the same value for the same key and
     * default.
     */
    public static boolean getBoolean2(String key, boolean defValue) { return getBoolean(key, defValue); }

}
