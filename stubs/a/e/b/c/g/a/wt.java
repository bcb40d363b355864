// Stand-in for the Google Mobile Ads SDK's flag registry (SDK not available): no flags to load.
package a.e.b.c.g.a;

import android.content.Context;

public class wt {
    public static final ot D7 = new ot();
    public static final ot E7 = new ot();

    public static void c(Context context) {
    }
}
