/*
 * Only diagnostics happen here: the log line carries the result's a_5 code and the entry count,
 * with a null list counted as zero entries; nothing is stored.
 */
package app.billing;

import android.util.Log;

import java.util.List;

/**
 * Receives the purchase history queried at connection. It only logs its size: the pro state comes
 * from the restore that follows, which sees the purchases still owned.
 */
public final class PurchaseHistoryHandler implements a.b.a.a.h_2 {
    public final BillingManager manager;

    public PurchaseHistoryHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(a.b.a.a.g_2 result, List<String> purchases) {
        Log.d("BillingManager", "purchase history: code " + result.a_5 + ", " + (purchases != null ? purchases.size() : 0) + " entries");
    }
}
