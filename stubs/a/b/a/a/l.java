// Stand-in for the Play Billing library's sku-details listener (library not available).
package a.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface l {
    void a(g_2 result, List<SkuDetails> details);
}
