/*
 * Runs a title or text search on the search endpoint with key, num and type. It delivers the
 * reply, parsed as a SearchBean list, or the failure through the callback.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.SearchBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按标题或内容搜索诗词：GET search?type=t&key=&num=
 */
public class SearchNetApi {

    public interface SearchResultCallback {
        void onSuccess(ArrayList<SearchBean> searchBeans);

        void onFaild();
    }

    public static void searchResult(Activity activity, String key, String num, String type, SearchResultCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("key", key);
        params.put("num", num);
        // Shares its endpoint and reply type with SearchAuthorAllPoetryNetApi. Only the parameter
        // set differs: there is no name entry here.
        NetClient.<ArrayList<SearchBean>>get(activity, "search", params,
                new TypeToken<ArrayList<SearchBean>>() {}.getType(), callback::onSuccess, callback::onFaild);
    }
}
