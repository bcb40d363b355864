/*
 * Turns the observed map of SKU details into the adapter's list in a fixed order: monthly, then
 * yearly, then one-time, skipping any that are absent. Entries are matched by comparing a() of
 * each value against the three product strings, and other entries are ignored. If two entries
 * match the same string, the one iterated last wins. The adapter's selection is then set from the
 * second item of the list and the adapter is refreshed.
 */
package app.pro.ui;

import app.billing.BillingManager;
import app.purchase.ui.SkuAdapter;

import com.android.billingclient.api.SkuDetails;
import com.calmetor.awesome_clock_ace.ProActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProductListObserver implements Observer {
    public final ProActivity activity;

    public ProductListObserver(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public void onChanged(Object obj) {
        HashMap<String, SkuDetails> hashMap = (HashMap<String, SkuDetails>) obj;
        // A null or empty map leaves the adapter's current list and selection untouched.
        if (hashMap != null && !hashMap.isEmpty()) {
            Collection destination$iv$iv = new ArrayList(hashMap.size());
            SkuDetails monthly = null;
            SkuDetails yearly = null;
            SkuDetails oneTime = null;
            for (Map.Entry<String, SkuDetails> entry : hashMap.entrySet()) {
                BillingManager.Companion companion = BillingManager.Companion;
                ArrayList<String> arrayList = BillingManager.skus;
                if (Intrinsics.areEqual("monthly_pro", entry.getValue().a())) {
                    monthly = entry.getValue();
                } else if (Intrinsics.areEqual("yearly_pro", entry.getValue().a())) {
                    yearly = entry.getValue();
                } else if (Intrinsics.areEqual("one_time_purchase_new", entry.getValue().a())) {
                    oneTime = entry.getValue();
                }
                destination$iv$iv.add(kotlin.Unit.INSTANCE);
            }
            ArrayList tmpList = new ArrayList();
            if (monthly != null) {
                tmpList.add(monthly);
            }
            if (yearly != null) {
                tmpList.add(yearly);
            }
            if (oneTime != null) {
                tmpList.add(oneTime);
            }
            // Without an adapter the built list is discarded.
            SkuAdapter skuAdapter = this.activity.skuAdapter;
            if (skuAdapter != null) {
                Intrinsics.checkNotNullParameter(tmpList, "items");
                skuAdapter.skuList = tmpList;
                // The second item, if present, becomes the selected SKU
                SkuDetails secondItem = (SkuDetails) AppUtilsKt.getOrNull(tmpList, 1);
                // With all three products the yearly plan is selected; if only monthly and
                // one-time exist, one-time is selected; with fewer than two items the selection
                // becomes null.
                skuAdapter.selectedSku = secondItem != null ? secondItem.a() : null;
                skuAdapter.notifyDataSetChanged();
            }
        }
    }
}
