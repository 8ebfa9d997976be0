/*
 * Requests one poet's introduction by key from author/des and passes the parsed GetAuthorDesBean,
 * or the failure, to the caller's callback.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.GetAuthorDesBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 诗人简介：GET author/des?key=
 */
public class SearchAuthorDesNetApi {

    public interface SearchAuthorDesResultCallback {
        void onSuccess(GetAuthorDesBean authorDes);

        void onFaild();
    }

    public static void searchAuthorDesResult(Activity activity, String key, SearchAuthorDesResultCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("key", key);
        // A class literal is enough here because the reply is a single non-generic object, unlike
        // the list replies of the search calls.
        NetClient.<GetAuthorDesBean>get(activity, "author/des", params, GetAuthorDesBean.class,
                callback::onSuccess, callback::onFaild);
    }
}
