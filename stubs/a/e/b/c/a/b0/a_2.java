// Stand-in for the Google Mobile Ads SDK's app-open ad (not served): loads at once; showing reports shown, then dismissed.
package a.e.b.c.a.b0;

import a.e.b.c.a.f_2;
import a.e.b.c.a.l;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private l callback;

    /** Loads an app-open ad: succeeds at once. */
    public static void a(Context context, String adUnitId, f_2 request, int orientation, b callback) {
        // The callback runs before a returns, and its failure method is never called, unlike the
        // SDK's network load.
        callback.b(new a_2());
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void c(l callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
