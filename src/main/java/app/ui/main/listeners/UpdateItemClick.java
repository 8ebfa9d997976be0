/*
 * Implements v.c_2 so that a click calls BFYMethod.updateApk with the stored MainActivity; the
 * popup holder and clicked view are not used.
 */
package app.ui.main.listeners;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import m.a.a.g_2;
import m.a.a.v;

public class UpdateItemClick implements v.c_2 {

    public final MainActivity activity;

    public UpdateItemClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 popupHolder, View view) {
        BFYMethod.updateApk(activity);
    }
}
