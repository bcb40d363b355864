// Stand-in for Play Core's platform check (library not available).
package a.e.b.e.a.c;

import android.content.Context;
import android.os.Build;

public class s {
    /** Whether the platform is new enough for Play Core (Android 5.0, API 21, or later). */
    public static boolean b(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
