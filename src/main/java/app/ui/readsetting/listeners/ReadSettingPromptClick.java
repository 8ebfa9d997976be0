/*
 * Click handler that, unless BaseActivity.isFastClick() reports true, reports a fixed event id
 * through AppUtils.reportEvent and then calls ReadSettingActivity.showPrompt. A rejected click
 * does neither, and the event is always reported before the prompt call.
 */
package app.ui.readsetting.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import app.util.AppUtils;

public class ReadSettingPromptClick implements View.OnClickListener {

    public final ReadSettingActivity activity;

    public ReadSettingPromptClick(ReadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        AppUtils.reportEvent(activity, "011_1.0.0_function8");
        ReadSettingActivity.showPrompt(activity);
    }
}
