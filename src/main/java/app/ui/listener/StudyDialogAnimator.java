/*
 * Supplies the study dialog's enter and exit animations from AppUtils fade helpers. The fragment
 * argument is ignored.
 */
package app.ui.listener;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;

import app.util.AppUtils;

public class StudyDialogAnimator implements m.a.a.v.a {
    public StudyDialogAnimator(StudyFragment fragment) {
    }

    @Override
    public Animator inAnim(View target) {
        return AppUtils.fadeInAnimator(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AppUtils.fadeOutAnimator(target);
    }
}
