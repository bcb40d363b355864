/*
 * Renders a list of billing SKU details as selectable purchase rows and highlights the row whose
 * SKU string equals selectedSku. onCreateViewHolder inflates layout_sku_item into an
 * SkuViewHolder. onBindViewHolder fills that holder from skuList by position, styles it as
 * selected or unselected, and attaches a click handler built from this adapter and the row's SKU.
 * The fields are public and are written from outside, so rows only refresh after the adapter is
 * notified of a change to skuList or selectedSku.
 */
package app.purchase.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pro.ui.AppUtilsKt;

import com.android.billingclient.api.SkuDetails;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.zwh.flip.clock.fliclo.R;

import support.text.keys.KeyLookup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class SkuAdapter extends RecyclerView.Adapter<SkuViewHolder> {

	public OnSkuSelectedListener clickListener;

	/**
	 * Starts as an empty list, so getItemCount returns 0 until SKUs are supplied.
	 */
	public List<? extends  SkuDetails> skuList = new ArrayList<>();

	/**
	 * Compared by value against each row's SKU; while it is null no row matches, so every row is
	 * drawn unselected.
	 */
	public String selectedSku;

	@Override
	public int getItemCount() {
		return skuList.size();
	}

	@Override
	public void onBindViewHolder(SkuViewHolder viewHolder, int position) {
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		// When getOrNull yields null the holder is left as it was, and no click handler is set for
		// it.
		SkuDetails skuDetail = AppUtilsKt.getOrNull(this.skuList, position);

		if (skuDetail != null) {
			String sku = skuDetail.getSku();
			Intrinsics.checkNotNullExpressionValue(sku, "skuDetail.sku");
			// A new listener is set on every bind, so a recycled row never keeps the handler of
			// the SKU it showed before.
			viewHolder.itemView.setOnClickListener(new SkuItemClickListener(this, sku));

			// Both branches set the same views (check icon, item background, all four text colours
			// and tip visibility) because holders are recycled; skipping one would leave a
			// previous row's look on a reused row.
			if (Intrinsics.areEqual(sku, selectedSku)) {
				viewHolder.checkIcon.setBackgroundResource(R.drawable.iap_icon_pro_home_purchase_item_pressed_new);
				viewHolder.totalText.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(R.color.color_A9AEB8));
				// color resource id is computed at runtime
				int selectedTextColor = 0x7f06541f ^ 0x1271 ^ 0x203b ^ 0x15a8 ^ KeyLookup.lookup("\u06e2\u06e0\u06e6")
						^ KeyLookup.lookup("\u06e6\u06e0\u06e1");
				viewHolder.priceTv.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(selectedTextColor));
				viewHolder.itemLayout.setBackgroundResource(R.drawable.iap_shape_pro_sku_item_pressed_dark_bg);
				viewHolder.originalPriceText.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(R.color.color_A9AEB8));
				viewHolder.itemPriceText.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(selectedTextColor));
				// Only the selected row can show a tip: yearly products get the off text formatted
				// with "70%", the two one-time purchase SKUs get "99%", and any other SKU, e.g.
				// "monthly_pro", hides it.
				if (AppUtilsKt.isYearlyProduct(sku)) {
					viewHolder.topTipText.setVisibility(View.VISIBLE);
					TextView tipText = viewHolder.topTipText;
					String offText = GlobalApp.Companion.getInstance().getResources().getString(R.string.fql_iap_str_off, "70%");
					tipText.setText(offText);
				} else if (sku.length() != 0 && (Intrinsics.areEqual("one_time_purchase", sku) || Intrinsics.areEqual("one_time_purchase_new", sku))) {
					viewHolder.topTipText.setVisibility(View.VISIBLE);
					TextView tipText = viewHolder.topTipText;
					String offText = GlobalApp.Companion.getInstance().getResources().getString(R.string.fql_iap_str_off, "99%");
					tipText.setText(offText);
				} else {
					// INVISIBLE keeps the tip's space in the layout, unlike GONE.
					viewHolder.topTipText.setVisibility(View.INVISIBLE);
				}
			} else {
				viewHolder.itemLayout.setBackgroundResource(R.drawable.iap_shape_pro_sku_item_unpressed_bg);
				viewHolder.checkIcon.setBackgroundResource(R.drawable.iap_icon_pro_home_purchase_item_unpressed);
				// color resource id is computed at runtime
				int unselectedTextColor = 0x7f1c91df ^ 0x1079 ^ 0x22e4 ^ 0xd06 ^ KeyLookup.lookup("\u06e1\u06e1\u06e0");
				viewHolder.totalText.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(unselectedTextColor));
				viewHolder.priceTv.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(unselectedTextColor));
				viewHolder.originalPriceText.setTextColor(GlobalApp.Companion.getInstance().getResources()
						.getColor(0x7f0607df ^ 0x14a3 ^ 0x1415 ^ KeyLookup.lookup("\u06e1\u06e3\u06e4")
						^ KeyLookup.lookup("\u06df\u06e8\u06e8")));
				viewHolder.itemPriceText.setTextColor(GlobalApp.Companion.getInstance().getResources().getColor(unselectedTextColor));
				viewHolder.topTipText.setVisibility(View.INVISIBLE);
			}

			// The title is chosen in order: "monthly_pro" gets the monthly string, a yearly
			// product gets the yearly string, and any other SKU, such as "one_time_purchase",
			// falls through to the third string.
			boolean isMonthly = sku.length() != 0 && Intrinsics.areEqual("monthly_pro", sku);
			viewHolder.priceTv.setText(isMonthly ? GlobalApp.Companion.getInstance().getResources().getString(R.string.fql_iap_str_monthly_pro) : (AppUtilsKt.isYearlyProduct(sku) ? GlobalApp.Companion.getInstance().getResources().getString(R.string.fql_iap_str_yearly_pro) : GlobalApp.Companion.getInstance().getResources().getString(0x7f0f1f85 ^ 0x1436 ^ KeyLookup.lookup("\u06e6\u06e5\u06e1")
					^ KeyLookup.lookup("\u06e8\u06e8\u06e8"))));
			// SkuDetails.getPrice returns the price already formatted with its currency, so no
			// formatting happens here.
			viewHolder.itemPriceText.setText(skuDetail.getPrice());
		}

	}

	@NotNull
	@Override
	public SkuViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView attaches the item view itself; parent only
		// supplies the layout params.
		View itemView = inflater.inflate(R.layout.layout_sku_item, parent, false);
		Intrinsics.checkNotNullExpressionValue(itemView, "inflate");
		return new SkuViewHolder(itemView);
	}

}
