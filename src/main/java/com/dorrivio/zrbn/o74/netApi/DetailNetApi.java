/*
 * Requests one poem's detail by id through NetClient. The parsed bean goes to onSuccess on the
 * main thread, or onFaild runs on any failure.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 诗词详情：GET poetry/detail?id=
 */
public class DetailNetApi {

    public interface DetailResultCallback {
        void onSuccess(PoetryDetailBean detailBean);

        void onFaild();
    }

    public static void detailResult(Activity activity, String id, DetailResultCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        // A null id is sent as an empty id= parameter.
        params.put("id", id);
        NetClient.<PoetryDetailBean>get(activity, "poetry/detail", params, PoetryDetailBean.class,
                callback::onSuccess, callback::onFaild);
    }
}
