/*
 * putBoolean writes with commit, which blocks until the file is written and returns whether it
 * succeeded; that result is passed back to the caller.
 */
package app.pro.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags in the shared preferences file "TrineaAndroidCommon".
 */
public final class PrefsUtils {

    public static final String PREFERENCE_NAME = "TrineaAndroidCommon";

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }
}
