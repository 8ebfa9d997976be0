/*
 * Builds the query for all poems of one poet or one category and hands it to NetClient.get. The
 * reply is parsed as a list of SearchBean and passed to the caller's onSuccess, or onFaild is
 * called.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.SearchBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 某诗人或某类型的全部诗词：GET search?type=a&key=&name=&num=
 * key 为诗人或类型的 key（LibAuthorBean.ChildBean.getType()），name 为其名称
 */
public class SearchAuthorAllPoetryNetApi {

    public interface SearchResultCallback {
        void onSuccess(ArrayList<SearchBean> searchBeans);

        void onFaild();
    }

    public static void searchAllPoetryResult(Activity activity, String name, String num, String key, String type, SearchResultCallback callback) {
        // LinkedHashMap keeps the parameters in the order they are put: type, key, name, num.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("key", key);
        params.put("name", name);
        params.put("num", num);
        // The anonymous TypeToken subclass carries the full generic type ArrayList<SearchBean>,
        // which a class literal cannot. This lets Gson build SearchBean elements.
        NetClient.<ArrayList<SearchBean>>get(activity, "search", params,
                new TypeToken<ArrayList<SearchBean>>() {}.getType(), callback::onSuccess, callback::onFaild);
    }
}
