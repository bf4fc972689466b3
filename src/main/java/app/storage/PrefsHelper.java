/*
 * Returns the app's private SharedPreferences under one fixed file name, so every caller reads and
 * writes the same store.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file.
 */
public class PrefsHelper {

    private static final String PREFS_NAME = "gt_prefs";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
