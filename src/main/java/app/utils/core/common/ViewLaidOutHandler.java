package app.utils.core.common;

import android.view.View;

/**
 * Called with a view once it has been laid out, so its measured size can be read.
 */
public interface ViewLaidOutHandler {
    void handle(View view);
}
