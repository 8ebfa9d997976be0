package app.poetry.listener;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.activity.home.EditReadedActivity;

/**
 * 编辑已读键盘动作监听器
 * 
 * 处理软键盘动作事件
 * 当用户按下键盘动作按钮时，隐藏软键盘
 */
public class EditReadedEditorListener implements TextView.OnEditorActionListener {
    /**
     * 活动实例引用
     */
    public final EditReadedActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public EditReadedEditorListener(EditReadedActivity activity) {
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
     * 功能：隐藏软键盘
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 隐藏软键盘
        if (activity.inputMethodManager != null) {
            // The decor view's window token hides the keyboard for whichever view in this window
            // has focus.
            activity.inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        // Returning true for every action id consumes it, so the IME's default action never runs.
        return true;
    }
}
