// Stand-in for the weather SDK's obfuscated preferences cache (QWeather SDK, not served), kept in
// the SharedPreferences file "qweather".
package com.qweather.sdk.c;

import android.content.Context;
import android.content.SharedPreferences;

public final class f_2 {
    private f_2() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("qweather", Context.MODE_PRIVATE);
    }

    public static String a(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static long b(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void a(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void a(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
