// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served): a load succeeds at once with a stand-in ad.
package a.e.b.c.a.v;

import a.e.b.c.a.f_2;
import a.e.b.c.a.m;

import android.content.Context;

public class a_2 {
    /**
     * All arguments but callback go unused, unlike in the SDK.
     */
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        callback.b(new a_2());
    }

    public abstract static class a_3 {
        /** The load failed. */
        public abstract void a(m error);

        /** The load succeeded with the given interstitial ad (an a_2). */
        public abstract void b(Object ad);
    }
}
