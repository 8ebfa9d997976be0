/*
 * Runnable that, when run, focuses a stored EditText and asks the input method service to show the
 * soft keyboard for it.
 */
package app.input;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorrivio.zrbn.o74.application.app;

public class ShowKeyboardTask implements Runnable {
        public final EditText editText;

        public ShowKeyboardTask(KeyboardHelper inst, EditText editText) {
            this.editText = editText;
        }

        @Override
        public void run() {
            // The field is made focusable first because requestFocus does nothing for a view that
            // cannot take focus.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) app.getInstance().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }
