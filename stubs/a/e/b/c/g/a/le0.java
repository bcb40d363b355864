// Stand-in for the Google Mobile Ads SDK's logger (SDK not available).
package a.e.b.c.g.a;

import android.util.Log;

public class le0 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
