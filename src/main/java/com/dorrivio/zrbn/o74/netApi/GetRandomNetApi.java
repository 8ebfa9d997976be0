/*
 * Fetches a given number of random poems through NetClient and returns them on the main thread as
 * RandomPoetryBean items, or calls onFaild.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 随机诗词：GET poetry/random?num=
 */
public class GetRandomNetApi {

    public interface RandomResultCallback {
        void onSuccess(ArrayList<RandomPoetryBean> poetryBeanList);

        void onFaild();
    }

    /**
     * num is passed as text, so HomeFragment's "50" becomes num=50 in the query.
     */
    public static void getRandomResult(Activity activity, String num, RandomResultCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("num", num);
        // The TypeToken gives Gson the element type, so each item becomes a RandomPoetryBean
        // rather than a map.
        NetClient.<ArrayList<RandomPoetryBean>>get(activity, "poetry/random", params,
                new TypeToken<ArrayList<RandomPoetryBean>>() {}.getType(), callback::onSuccess, callback::onFaild);
    }
}
