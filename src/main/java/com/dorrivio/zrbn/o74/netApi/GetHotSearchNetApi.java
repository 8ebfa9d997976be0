/*
 * Fetches the hot search words as a list of strings through NetClient; both callbacks run on the
 * main thread.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 热门搜索词：GET search/hot
 */
public class GetHotSearchNetApi {

    public interface HotSearchResultCallback {
        void onSuccess(ArrayList<String> strings);

        void onFaild();
    }

    public static void getHotSearchResult(Activity activity, HotSearchResultCallback callback) {
        // The anonymous TypeToken keeps the ArrayList<String> type that erasure would drop, so
        // Gson builds a list of strings.
        NetClient.<ArrayList<String>>get(activity, "search/hot", new LinkedHashMap<>(),
                new TypeToken<ArrayList<String>>() {}.getType(), callback::onSuccess, callback::onFaild);
    }
}
