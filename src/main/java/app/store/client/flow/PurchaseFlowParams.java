/*
 * A holder with no logic: callers fill the public fields and the code that launches the flow reads
 * them. skuDetailsList carries the products, and oldSku, oldPurchaseToken and
 * subscriptionUpdateParams describe the replaced purchase. The two booleans and mode are read
 * alongside them.
 */
package app.store.client.flow;

import app.gms.play.common.internal.billing.FlowModes;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * What a purchase flow is launched with: the products to buy and, for a subscription change, the
 * purchase it replaces.
 */
public class PurchaseFlowParams extends a.b.a.a.f_2 {
    public boolean hasSubscriptionInfo;
    public String oldSku;
    public String oldPurchaseToken;
    public UpdateParams subscriptionUpdateParams;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
    public FlowModes mode;

    /**
     * The subscription a purchase replaces, and how.
     */
    public static class UpdateParams {
        public String oldSkuPurchaseToken;
        public int replacementMode;
    }
}
