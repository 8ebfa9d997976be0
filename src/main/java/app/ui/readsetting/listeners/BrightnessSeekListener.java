/*
 * Applies the brightness seek bar only when the user lets go. The progress is scaled by 255/100
 * and passed to both AppUtils.setScreenBrightness and AppUtils.setSystemScreenBrightness. On API
 * 23 and later without write-settings permission, it instead opens the same grant screen as
 * BrightnessPermissionClick, with request code 1002, and leaves brightness unchanged.
 * onProgressChanged and onStartTrackingTouch are empty, so dragging alone changes nothing.
 */
package app.ui.readsetting.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.SeekBar;

import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;

import app.util.AppUtils;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ReadSettingActivity activity;

    public BrightnessSeekListener(ReadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity)) {
                if (g.d.a.a.e_2.a()) {
                    final String MEIZU_GUARD_INTENT = "com.meizu.safe.security.SHOW_APPSEC";
                    Intent intent = new Intent(MEIZU_GUARD_INTENT);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra("packageName", activity.getPackageName());
                    activity.startActivityForResult(intent, 1002);
                    g.d.a.a.k_2.a("使用亮度调节请先允许修改系统设置");
                } else {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        Uri uri = Uri.parse("package:" + activity.getPackageName());
                        intent.setData(uri);
                        activity.startActivityForResult(intent, 1002);
                        g.d.a.a.k_2.a("使用亮度调节请先允许修改系统设置");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning here skips both brightness calls, so the released position is not
                // applied while the permission is missing.
                return;
            } else {
                Log.d("jdoe", "onProgressChanged: " + seekBar.getProgress());
            }
        }
        // Integer math multiplies before dividing: progress 50 gives 50 * 255 / 100 = 12750 / 100
        // = 127, truncated from 127.5.
        AppUtils.setScreenBrightness(activity, seekBar.getProgress() * 255 / 100);
        AppUtils.setSystemScreenBrightness(activity, seekBar.getProgress() * 255 / 100);
    }
}
