package app.utils.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrivio.zrbn.o74.application.app;

/**
 * Reads the app's preferences file "preferences", where the share screen stores its unlock dates
 * and first-use flags.
 */
public class FontManager {
    public static FontManager instance;

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return app.getInstance().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
