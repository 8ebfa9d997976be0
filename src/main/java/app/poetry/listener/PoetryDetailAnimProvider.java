package app.poetry.listener;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;

import app.util.AppUtils;

/**
 * 诗词详情页弹出层动画提供者
 * 
 * 定义弹出层的进入和退出动画
 */
public class PoetryDetailAnimProvider implements m.a.a.v.a {

    /**
     * 构造函数
     * 
     * @param activity 活动实例（未使用）
     */
    public PoetryDetailAnimProvider(PoetryDetailActivity activity) {
    }

    /**
     * 获取进入动画
     * 
     * @param view 目标视图
     * @return 淡入动画
     */
    @Override
    public Animator inAnim(View view) {
        // Fades in and out, unlike the slide animators used for the edit-read page popups.
        return AppUtils.fadeInAnimator(view);
    }

    /**
     * 获取退出动画
     * 
     * @param view 目标视图
     * @return 淡出动画
     */
    @Override
    public Animator outAnim(View view) {
        return AppUtils.fadeOutAnimator(view);
    }
}
