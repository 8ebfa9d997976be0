package app.poetry.listener;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;

/**
 * 搜索框编辑器动作监听器
 * 
 * 处理搜索框键盘动作事件
 * 触发搜索并隐藏软键盘
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 活动实例引用
     */
    public final SearchResultActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public SearchEditorActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 编辑器动作回调
     * 
     * @param v TextView实例
     * @param actionId 动作ID
     * @param event 键盘事件
     * @return 始终返回true，表示已处理
     * 
     * 处理流程：
     * 1. 检查搜索框是否为空
     * 2. 如果不为空，调用startSearch执行搜索
     * 3. 隐藏软键盘
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only an empty box skips the search; text of only spaces still starts one.
        if (!v.getText().toString().equals("")) {
            // 搜索框不为空，执行搜索
            SearchResultActivity.startSearch(activity, v.getText().toString());
        }
        // 隐藏软键盘
        if (activity.inputMethodManager != null) {
            activity.inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        // Every action is consumed, and the keyboard hides even when no search was started.
        return true;
    }
}
