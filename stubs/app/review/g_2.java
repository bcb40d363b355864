// Stand-in for Play Core's review-service binder converter, kept in the app's package (library not available; nothing binds).
package app.review;

public class g_2 {
    public static final g_2 a_5 = new g_2();
}
