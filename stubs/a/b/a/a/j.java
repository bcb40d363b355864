// Stand-in for the Play Billing library's purchases-updated listener (library not available).
package a.b.a.a;

import java.util.List;

/**
 * Play Billing passes purchase objects here, not bare skus.
 */
public interface j {
    /** Told how a purchase flow ended; purchases is null when nothing was bought. */
    void a(g_2 result, List<String> purchases);
}
