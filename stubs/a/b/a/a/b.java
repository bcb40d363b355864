// Stand-in for the Play Billing library's acknowledge-purchase listener (library not available).
package a.b.a.a;

public interface b {
    void a(g_2 result);
}
