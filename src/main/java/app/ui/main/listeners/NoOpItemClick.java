/*
 * Implements v.c_2 with a click handler that does nothing; the MainActivity argument is neither
 * stored nor used.
 */
package app.ui.main.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import m.a.a.g_2;
import m.a.a.v;

public class NoOpItemClick implements v.c_2 {

    public NoOpItemClick(MainActivity activity) {
    }

    @Override
    public void a(g_2 popupHolder, View view) {
    }
}
