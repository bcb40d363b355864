// Stand-in for Play Core's logger (library not available): writes to the Android log under one fixed tag.
package a.e.b.e.a.c;

import android.util.Log;

import java.util.Locale;

public class f_2 {
    private static final String TAG = "PlayCore";

    /** The name given is not written anywhere. */
    public f_2(String name) {
    }

    public void b(String message, Object... args) {
        Log.e(TAG, String.format(Locale.US, message, args));
    }

    public void c(Throwable error, String message, Object... args) {
        Log.e(TAG, String.format(Locale.US, message, args), error);
    }

    public void d(String message, Object... args) {
        Log.i(TAG, String.format(Locale.US, message, args));
    }
}
