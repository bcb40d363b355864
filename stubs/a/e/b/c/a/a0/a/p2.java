// Stand-in for the Google Mobile Ads SDK's second-executor initialize task (SDK not available): same work as o2.
package a.e.b.c.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class p2 extends o2 {
    public p2(s2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
