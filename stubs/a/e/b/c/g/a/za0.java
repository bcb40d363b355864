// Stand-in for the Google Mobile Ads SDK's rewarded-ad loader (not served): a load succeeds at once with a stand-in ad.
package a.e.b.c.g.a;

import a.e.b.c.a.f_2;
import a.e.b.c.a.g0.b;
import a.e.b.c.a.g0.c;

import android.content.Context;

public class za0 {
    public za0(Context context, String adUnitId) {
    }

    public void c(f_2.a_2 request, c callback) {
        callback.b(new b());
    }
}
