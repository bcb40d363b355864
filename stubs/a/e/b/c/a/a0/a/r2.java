// Stand-in for the Google Mobile Ads SDK's initialization callback handed to the settings service (SDK not available).
package a.e.b.c.a.a0.a;

public class r2 {
    public final s2 manager;

    public r2(s2 manager) {
        this.manager = manager;
    }
}
