/*
 * Handles three kinds of click on the pro purchase screen. Kind 0 closes the activity. Kind 1 asks
 * the shared BillingManager to restore purchases. Kind 2 buys the SKU selected in the activity's
 * skuAdapter: it looks up that SKU's SkuDetails in the manager's skuDetailsMap and puts them in a
 * one-element list. It checks that list, fills a PurchaseFlowParams with no old SKU, no token and
 * replacement mode 0, and passes it with the activity to the billing client the manager creates.
 * If the adapter, the selection, the map or the details entry is missing, the click ends without a
 * billing call.
 */
package unnamed;

import app.billing.BillingManager;
import app.purchase.ui.SkuAdapter;
import app.gms.play.common.internal.billing.FlowModes;
import app.gms.play.common.internal.billing.LoggerHolder;
import app.gms.play.common.internal.billing.ServiceLogger;
import app.store.client.flow.PurchaseFlowParams;

import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.calmetor.awesome_clock_ace.ProActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ProActivityClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // str stays null unless an adapter with a selected SKU exists, and a null str ends case 2
        // right away.
        String str = null;
        switch (this.kind) {
            case 0:
                ((ProActivity) this.owner).finish();
                return;
            case 1:
                BillingManager.Companion.getInstance((ProActivity) this.owner).restorePurchases(true);
                return;
            case 2:
                ProActivity proActivity = (ProActivity) this.owner;
                SkuAdapter skuAdapter = proActivity.skuAdapter;
                if (skuAdapter != null) {
                    str = skuAdapter.selectedSku;
                }
                if (str != null) {
                    BillingManager companion = BillingManager.Companion.getInstance(proActivity);
                    ProActivity activity = (ProActivity) this.owner;
                    // The map may not be loaded yet; a null value, or no entry for the selected
                    // SKU, means no purchase starts.
                    HashMap<String, SkuDetails> value = companion.skuDetailsMap.getValue();
                    if (value != null) {
                        SkuDetails skuDetails = value.get(str);
                        if (skuDetails != null) {
                            // The list holds exactly the one non-null SkuDetails found above, so
                            // it is non-empty, holds no null and has size 1 when it reaches the
                            // checks below.
                            ArrayList<SkuDetails> arrayList = new ArrayList<>();
                            arrayList.add(skuDetails);
                            boolean hasDetails = !arrayList.isEmpty();
                            if (!hasDetails) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            if (!hasDetails) {
                                throw null;
                            }
                            if (arrayList.contains(null)) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                            // With more than one SKU, every entry must share the first entry's
                            // type and package name unless either side is of type
                            // "play_pass_subs". A single SKU skips this block.
                            if (arrayList.size() > 1) {
                                SkuDetails firstDetails = arrayList.get(0);
                                String firstType = firstDetails.getType();
                                int size = arrayList.size();
                                int i = 0;
                                while (i < size) {
                                    SkuDetails otherDetails = arrayList.get(i);
                                    if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstType.equals(otherDetails.getType())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                    i++;
                                }
                                String firstPackage = firstDetails.getPackageName();
                                int packageCheckSize = arrayList.size();
                                int j = 0;
                                while (j < packageCheckSize) {
                                    SkuDetails otherDetails = arrayList.get(j);
                                    if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstPackage.equals(otherDetails.getPackageName())) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                    j++;
                                }
                            }
                            PurchaseFlowParams billingFlowParams = new PurchaseFlowParams();
                            // hasSubscriptionInfo is true when the first SKU's package name is
                            // non-empty.
                            boolean hasPackage = hasDetails && !arrayList.get(0).getPackageName().isEmpty();
                            billingFlowParams.hasSubscriptionInfo = hasPackage;
                            billingFlowParams.oldSku = null;
                            billingFlowParams.oldPurchaseToken = null;
                            // The old SKU, its token and the external transaction id are all null
                            // here. So oldSkuInfoGiven is 0, externalIdGiven is false, and the
                            // rule against giving both never throws.
                            int oldSkuInfoGiven = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                            boolean externalIdGiven = !TextUtils.isEmpty(null);
                            if (oldSkuInfoGiven != 0 && externalIdGiven) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // The update params carry no old purchase token and replacement mode
                            // 0.
                            PurchaseFlowParams.UpdateParams updateParams = new PurchaseFlowParams.UpdateParams();
                            updateParams.oldSkuPurchaseToken = null;
                            updateParams.replacementMode = 0;
                            billingFlowParams.subscriptionUpdateParams = updateParams;
                            // The params get their own ArrayList built from the checked list, not
                            // the list itself.
                            billingFlowParams.skuDetailsList = new ArrayList<>(arrayList);
                            billingFlowParams.vrPurchaseFlow = false;
                            ServiceLogger serviceLogger = LoggerHolder.INSTANCE;
                            billingFlowParams.mode = FlowModes.DEFAULT;
                            // The activity taken from owner and the filled params go to the client
                            // that the manager creates.
                            companion.createBillingClient().c(activity, billingFlowParams);
                        }
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
