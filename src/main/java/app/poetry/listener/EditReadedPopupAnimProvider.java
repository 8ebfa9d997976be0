package app.poetry.listener;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.EditReadedActivity;

import app.util.AppUtils;

/**
 * 编辑已读页弹窗动画提供者
 * 
 * 定义弹窗的进入和退出动画
 */
public class EditReadedPopupAnimProvider implements m.a.a.v.a {

    /**
     * 构造函数
     * 
     * @param activity 活动实例（未使用）
     */
    public EditReadedPopupAnimProvider(EditReadedActivity activity) {
    }

    /**
     * 获取进入动画
     * 
     * @param view 目标视图
     * @return 滑入动画
     */
    @Override
    public Animator inAnim(View view) {
        // Same slide in and out as EditReadedAnimProvider, so popups on the edit-read page animate
        // identically.
        return AppUtils.slideInAnimator(view);
    }

    /**
     * 获取退出动画
     * 
     * @param view 目标视图
     * @return 滑出动画
     */
    @Override
    public Animator outAnim(View view) {
        return AppUtils.slideOutAnimator(view);
    }
}
