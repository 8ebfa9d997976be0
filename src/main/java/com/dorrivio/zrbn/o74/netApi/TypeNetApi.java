/*
 * Fetches the poetry library's groups from type/list, each LibAuthorBean holding its child
 * entries. It passes the parsed list or the failure to the callback.
 */
package com.dorrivio.zrbn.o74.netApi;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.LibAuthorBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 诗词库分组：GET type/list?type=&size=&num=&key=
 * type "0" 按类型分组，"1" 按作者（朝代）分组；size 为每组最多的子项数，num 为最多的组数，key 为组名（空则全部）
 */
public class TypeNetApi {

    public interface TypeResultCallback {
        void onSuccess(ArrayList<LibAuthorBean> list);

        void onFaild();
    }

    public static void typeResult(Activity activity, String type, String size, String num, String key, TypeResultCallback callback) {
        // All four parameters are always sent, even when empty. MoreShowActivity, for example,
        // passes "999", "999" and an empty key to get every group with its children.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("size", size);
        params.put("num", num);
        params.put("key", key);
        NetClient.<ArrayList<LibAuthorBean>>get(activity, "type/list", params,
                new TypeToken<ArrayList<LibAuthorBean>>() {}.getType(), callback::onSuccess, callback::onFaild);
    }
}
