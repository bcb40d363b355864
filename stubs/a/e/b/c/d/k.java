// Stand-in for Google Play services' argument checks (library not available).
package a.e.b.c.d;

import android.os.Looper;

public final class k {
    public static <T> T l(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Fails unless called on the main thread. */
    public static void g(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
