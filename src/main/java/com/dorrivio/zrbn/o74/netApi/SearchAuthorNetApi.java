/*
 * Sends a poet-name search to the shared search endpoint, with the caller's type value picking the
 * kind of search. The reply, a list of SearchAuthorBean, or the failure goes to the callback
 * through NetClient.get.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.SearchAuthorBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按姓名搜索诗人：GET search?type=an&key=&num=
 */
public class SearchAuthorNetApi {

    public interface SearchAuthorResultCallback {
        void onSuccess(ArrayList<SearchAuthorBean> authorBeans);

        void onFaild();
    }

    public static void searchAuthorResult(Activity activity, String key, String num, String type, SearchAuthorResultCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("key", key);
        params.put("num", num);
        // This is the same endpoint as the poem searches, but the TypeToken makes Gson read the
        // reply as SearchAuthorBean rows. The type passed in has to be one whose reply has that
        // shape.
        NetClient.<ArrayList<SearchAuthorBean>>get(activity, "search", params,
                new TypeToken<ArrayList<SearchAuthorBean>>() {}.getType(), callback::onSuccess, callback::onFaild);
    }
}
