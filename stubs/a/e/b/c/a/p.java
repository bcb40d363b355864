// Stand-in for the Google Mobile Ads SDK's earned-reward listener (SDK not available).
package a.e.b.c.a;

public interface p {
    void a(a.e.b.c.a.g0.a_2 reward);
}
