/*
 * Runs every netApi GET on OkHttp's background threads and reports back on the main thread through
 * deliver. get builds the URL from NetConfig.baseUrl, the path and the parameters, then enqueues
 * the call. The shared Gson then reads the body's data field into the requested type, and any step
 * that yields null becomes a failure. Each request gives at most one callback.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 各 netApi 共用的请求：GET NetConfig.baseUrl + path，应答为 {code, msg, data}，
 * code 为 200 时把 data 解析为 dataType，在主线程交给 onSuccess；其余情况（网络错误、非 200、解析失败）交给 onFaild。
 * 发起请求的 Activity 已销毁时不再回调。
 */
final class NetClient {

    /**
     * One client serves all requests, so connections are pooled. A connect or read taking over 10
     * s leads to onFaild.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    static final Gson GSON = new Gson();

    private NetClient() {
    }

    static <T> void get(Activity activity, String path, Map<String, String> params, Type dataType,
                        Consumer<T> onSuccess, Runnable onFaild) {
        // A missing or unparsable base URL fails at once, still through the main thread.
        HttpUrl base = NetConfig.baseUrl == null ? null : HttpUrl.parse(NetConfig.baseUrl);
        if (base == null) {
            deliver(activity, onFaild);
            return;
        }
        // addPathSegments splits on slashes, so "poetry/detail" adds two segments.
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request request = new Request.Builder().url(url.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(activity, onFaild);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T data = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        JsonElement code = json.get("code");
                        // A missing code, any code other than 200, or no data key leaves data
                        // null. A JSON null for data also parses to null and so fails.
                        if (code != null && code.getAsInt() == 200 && json.has("data")) {
                            data = GSON.fromJson(json.get("data"), dataType);
                        }
                    }
                } catch (Exception e) {
                    // Covers a body that is not a JSON object and a non-numeric code, both of
                    // which the parsing calls throw on.
                    data = null;
                } finally {
                    // Closed in every case so the connection is released.
                    response.close();
                }
                final T parsed = data;
                deliver(activity, () -> {
                    if (parsed == null) {
                        onFaild.run();
                    } else {
                        onSuccess.accept(parsed);
                    }
                });
            }
        });
    }

    private static void deliver(Activity activity, Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Checked on the main thread when the callback runs, so an activity destroyed while
            // the request was in flight gets no callback. A null activity always gets one.
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            runnable.run();
        });
    }
}
