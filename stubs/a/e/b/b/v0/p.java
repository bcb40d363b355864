// Stand-in for ExoPlayer's default bandwidth meter and its builder (library not available; measures nothing).
package a.e.b.b.v0;

import android.content.Context;

public class p implements g_2 {
    /**
     * Ignores every argument, unlike ExoPlayer's bandwidth meter.
     */
    public p(Object context, Object b, Object c, Object d, boolean e) {
    }

    public static class a_2 {
        /** The application context; the other settings are left unset. */
        public final Object a_5;
        public Object b, c, d;

        public a_2(Context context) {
            a_5 = context.getApplicationContext();
        }
    }
}
