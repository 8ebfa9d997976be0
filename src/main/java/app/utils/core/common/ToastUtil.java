/*
 * Shows the text as a short toast through the application context from app.getInstance().
 */
package app.utils.core.common;

import android.widget.Toast;

import com.dorrivio.zrbn.o74.application.app;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(app.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
