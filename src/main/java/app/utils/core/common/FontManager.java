package app.utils.core.common;

import app.input.PrefsHelper;

/**
 * Reads the app's preferences file through PrefsHelper, where the share screen stores its unlock
 * dates and first-use flags.
 */
public class FontManager {
    private static FontManager instance;

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return PrefsHelper.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PrefsHelper.getBoolean(key, defValue);
    }
}
