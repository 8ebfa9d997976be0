/*
 * Hides the soft keyboard for a given EditText through the input method service of the app-wide
 * context, reached through a lazily created shared instance.
 */
package app.input;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorrivio.zrbn.o74.application.app;

public class KeyboardHelper {

    public static KeyboardHelper instance;

    public static KeyboardHelper getInstance() {
        if (instance == null) {
            instance = new KeyboardHelper();
        }
        return instance;
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) app.getInstance().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field must be attached to a window for its token to identify it.
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
