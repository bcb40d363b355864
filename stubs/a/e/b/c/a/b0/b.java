// Stand-in for the Google Mobile Ads SDK's app-open ad load callback (SDK not available).
package a.e.b.c.a.b0;

import a.e.b.c.a.m;

public abstract class b {
    /** The load failed. */
    public abstract void a(m error);

    /** The load succeeded with the given app-open ad (an a_2). */
    public abstract void b(Object ad);
}
