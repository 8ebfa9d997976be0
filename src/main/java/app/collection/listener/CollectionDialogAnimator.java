/*
 * Supplies the enter and exit animators for the collection screen's dialogs. Both are delegated to
 * AppUtils.fadeInAnimator and fadeOutAnimator, so every dialog that uses this class animates the same way.
 */
package app.collection.listener;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;

import app.util.AppUtils;

import m.a.a.v;

/**
 * 收藏Activity对话框动画提供者
 * 处理对话框的入场和退场动画
 */
public class CollectionDialogAnimator implements v.a {

    public CollectionDialogAnimator(CollectionActivity activity) {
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
