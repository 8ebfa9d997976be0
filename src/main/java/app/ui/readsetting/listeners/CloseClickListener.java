/*
 * Finishes ReadSettingActivity on click, but returns early without finishing when
 * BaseActivity.isFastClick() reports true. The check runs first, so a rejected click leaves the
 * screen open.
 */
package app.ui.readsetting.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

public class CloseClickListener implements View.OnClickListener {

    public final ReadSettingActivity activity;

    public CloseClickListener(ReadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        activity.finish();
    }
}
