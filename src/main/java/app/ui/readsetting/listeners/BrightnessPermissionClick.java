/*
 * Click handler that, on API 23 and later, checks whether the app may write system settings. If it
 * may not, the handler opens a screen for granting that permission with request code 1002 and then
 * calls g.d.a.a.k_2.a with a prompt. Below API 23, or once the permission is held, a click does
 * nothing.
 */
package app.ui.readsetting.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;

public class BrightnessPermissionClick implements View.OnClickListener {

    public final ReadSettingActivity activity;

    public BrightnessPermissionClick(ReadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity)) {
                // When g.d.a.a.e_2.a() is true, a vendor-specific security intent carrying the
                // package name is used instead of the standard ACTION_MANAGE_WRITE_SETTINGS
                // screen.
                if (g.d.a.a.e_2.a()) {
                    final String MEIZU_GUARD_INTENT = "com.meizu.safe.security.SHOW_APPSEC";
                    Intent intent = new Intent(MEIZU_GUARD_INTENT);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra("packageName", activity.getPackageName());
                    activity.startActivityForResult(intent, 1002);
                    g.d.a.a.k_2.a("使用亮度调节请先允许修改系统设置");
                } else {
                    // Only this branch catches failures; if starting the activity throws, k_2.a is
                    // skipped and the exception is printed.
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
            }
        }
    }
}
