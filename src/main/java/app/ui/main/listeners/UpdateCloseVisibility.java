/*
 * Implements v.b by looking up iv_update_close through popupHolder.c and setting it to GONE when
 * closeHidden is true, otherwise to VISIBLE. The flag is fixed at construction.
 */
package app.ui.main.listeners;

import android.view.View;
import android.widget.ImageView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import m.a.a.g_2;
import m.a.a.v;

public class UpdateCloseVisibility implements v.b {

    public final boolean closeHidden;

    public UpdateCloseVisibility(MainActivity activity, boolean closeHidden) {
        this.closeHidden = closeHidden;
    }

    @Override
    public void a(g_2 popupHolder) {
        ImageView ivUpdateClose = (ImageView) popupHolder.c(R.id.iv_update_close);
        ivUpdateClose.setVisibility(closeHidden ? View.GONE : View.VISIBLE);
    }
}
