// Stand-in for the Google Mobile Ads SDK's ad request and its builder (SDK not available).
package a.e.b.c.a;

public class f_2 {
    /** What the request was built from. */
    public final a_2 a;

    public f_2(a_2 builder) {
        a = builder;
    }

    public static class a_2 {
    }
}
