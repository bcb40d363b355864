// Stand-in for ExoPlayer's utilities (library not available): only the platform level.
package a.e.b.b.w0;

import android.os.Build;

public class z {
    public static final int a_5 = Build.VERSION.SDK_INT;
}
