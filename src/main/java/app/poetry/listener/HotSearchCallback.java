/*
 * Receives the hot-search words for the search screen. A null, empty or failed result hides the
 * hot-search block. Otherwise blank entries are removed and the words become labels on hotList.
 * Tapping a label copies its word into search_edit, which triggers any TextWatcher on that field.
 */
package app.poetry.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;
import com.dorrivio.zrbn.o74.netApi.GetHotSearchNetApi;

import java.util.ArrayList;

/**
 * 热门搜索结果回调
 * 
 * 处理热门搜索数据的加载结果
 * 将热门搜索词设为标签并设置点击事件
 */
public class HotSearchCallback implements GetHotSearchNetApi.HotSearchResultCallback {
    /**
     * 活动实例引用
     */
    public final SearchResultActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public HotSearchCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载成功回调
     * 
     * @param strings 热门搜索词列表
     */
    @Override
    public void onSuccess(ArrayList<String> strings) {
        if (strings == null || strings.size() <= 0) {
            activity.clHotSearch.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < strings.size(); i++) {
                // Example: for ["a", "", "b"], index 1 is removed and i drops back to 0. The loop
                // then continues at 1, which now holds "b".
                if (strings.get(i) == null || strings.get(i).equals("")) {
                    strings.remove(i);
                    // 删除后下一个元素移到当前位置，需重新检查
                    i--;
                }
                activity.hotList.setLabels(strings);

                // 热门搜索点击事件
                activity.hotList.setOnLabelClickListener((tv, data, position) -> {
                    if (activity.search_edit != null) {
                        // position indexes the same list passed to setLabels, so it matches the
                        // cleaned words.
                        if (!strings.get(position).equals("")) {
                            activity.search_edit.setText(strings.get(position));
                            if (activity.search_edit.hasFocus()) {
                                activity.search_edit.setSelection(activity.search_edit.getText().length());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 加载失败回调
     */
    @Override
    public void onFaild() {
        // A failed request hides the block, just as an empty list does.
        activity.clHotSearch.setVisibility(View.GONE);
    }
}
