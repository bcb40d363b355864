// Stand-in for the Play Billing library's purchase-history listener (library not available).
package a.b.a.a;

import java.util.List;

/**
 * Play Billing hands over purchase history records, not bare skus.
 */
public interface h_2 {
    /** purchases holds the sku of each purchase. */
    void a(g_2 result, List<String> purchases);
}
