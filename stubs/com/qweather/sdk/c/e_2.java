// Stand-in for the weather SDK's obfuscated HTTP client (QWeather SDK, not served). The weather
// service can't be reached from here, so every request answers with its failure path (on the
// main looper).
package com.qweather.sdk.c;

import android.os.Handler;
import android.os.Looper;

import com.qweather.sdk.b.h_2;

import java.io.IOException;
import java.util.Map;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    public void a(String url, Map<String, String> params, h_2 callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onError(new IOException("weather service not reachable: " + url)));
    }
}
