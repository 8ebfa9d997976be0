/*
 * Implements v.c_2 so that a click calls popupHolder.a.a() unless keepOpen was passed as true at
 * construction; the activity argument is unused.
 */
package app.ui.main.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import m.a.a.g_2;
import m.a.a.v;

public class DismissUnlessFlagClick implements v.c_2 {

    public final boolean keepOpen;

    public DismissUnlessFlagClick(MainActivity activity, boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    @Override
    public void a(g_2 popupHolder, View view) {
        if (!keepOpen) popupHolder.a.a();
    }
}
