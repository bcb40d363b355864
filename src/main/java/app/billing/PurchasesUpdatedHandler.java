/*
 * Only a result whose a_5 is 0 with a non-empty list starts the restore; a null or empty list is
 * ignored even when a_5 is 0.
 */
package app.billing;

import java.util.List;

/**
 * Told how a purchase flow ended. A completed purchase is confirmed through a silent restore, which
 * sets the pro state; a cancelled or failed flow changes nothing.
 */
public final class PurchasesUpdatedHandler implements a.b.a.a.j {
    public final BillingManager manager;

    public PurchasesUpdatedHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(a.b.a.a.g_2 result, List<String> purchases) {
        if (result.a_5 == 0 && purchases != null && !purchases.isEmpty()) {
            manager.restorePurchases(false);
        }
    }
}
