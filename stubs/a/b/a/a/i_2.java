// Stand-in for the Play Billing library's purchases listener (library not available).
package a.b.a.a;

import java.util.List;

/**
 * Play Billing hands over purchase objects, not bare skus.
 */
public interface i_2 {
    /** purchases holds the sku of each owned purchase. */
    void a(g_2 result, List<String> purchases);
}
