// Stand-in for the Play Billing library's connection-state listener (library not available).
package a.b.a.a;

public interface e_2 {
    /** Setup finished with the given result. */
    void a(g_2 result);

    /** The connection to the billing service was lost. */
    void b();
}
