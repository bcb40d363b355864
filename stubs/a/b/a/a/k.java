// Stand-in for the Play Billing library's sku-details query parameters (library not available).
package a.b.a.a;

import java.util.List;

public class k {
    /** Product type: "subs" or "inapp". */
    public String a;
    /** Skus to look up. */
    public List<String> b;
}
