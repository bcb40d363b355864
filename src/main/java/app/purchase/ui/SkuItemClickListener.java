/*
 * One instance serves one row and holds the adapter and that row's sku. A click records the sku as
 * selectedSku before notifyDataSetChanged rebinds every row, so the rebound rows already see the
 * new choice. The adapter's clickListener hears of it only when one is set.
 */
package app.purchase.ui;

import android.view.View;

/**
 * Selects the row's sku: the adapter restyles its rows and tells its listener.
 */
public final class SkuItemClickListener implements View.OnClickListener {
    public final SkuAdapter adapter;
    public final String sku;

    public SkuItemClickListener(SkuAdapter adapter, String sku) {
        this.adapter = adapter;
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedSku = sku;
        adapter.notifyDataSetChanged();
        if (adapter.clickListener != null) {
            adapter.clickListener.onSkuSelected(sku);
        }
    }
}
