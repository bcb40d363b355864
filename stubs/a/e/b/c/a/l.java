// Stand-in for the Google Mobile Ads SDK's full-screen content callback (SDK not available).
package a.e.b.c.a;

public class l {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
