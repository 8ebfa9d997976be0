/*
 * Handles the back button on the search screen: after the shared fast-click check, it calls
 * SearchResultActivity.goBack with its activity.
 */
package app.poetry.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

/**
 * 搜索页面返回按钮点击事件监听器
 * 
 * 处理返回按钮点击事件
 * 包含防快速点击功能
 */
public class SearchBackClickListener implements View.OnClickListener {
    /**
     * 活动实例引用
     */
    public final SearchResultActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public SearchBackClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件处理
     * 
     * @param v 被点击的View
     */
    @Override
    public void onClick(View v) {
        // 防快速点击
        if (BaseActivity.isFastClick()) return;
        // Taps that BaseActivity.isFastClick flags have already returned and never reach goBack.
        SearchResultActivity.goBack(activity);
    }
}
