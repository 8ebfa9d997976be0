/*
 * Supplies the enter and exit animators for the author description dialog. Both are delegated to
 * AppUtils.fadeInAnimator and fadeOutAnimator, matching the other dialogs built this way.
 */
package app.author.listener;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;

import app.util.AppUtils;

import m.a.a.v;

/**
 * 诗人简介对话框动画提供者
 * 处理对话框的显示和隐藏动画
 */
public class AuthorDialogAnimator implements v.a {

    public AuthorDialogAnimator(AuthorAllPoetryActivity activity) {
    }

    @Override
    public Animator inAnim(View view) {
        return AppUtils.fadeInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AppUtils.fadeOutAnimator(view);
    }
}
