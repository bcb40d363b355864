// Stand-in for the Google Mobile Ads SDK's rewarded-ad load callback (SDK not available).
package a.e.b.c.a.g0;

import a.e.b.c.a.m;

public abstract class c {
    /** The load failed. */
    public abstract void a(m error);

    /** The load succeeded with the given rewarded ad (a b). */
    public abstract void b(Object ad);
}
