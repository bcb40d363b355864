/*
 * Looks up the seven views of a purchase row once, when the holder is built, so binding styles
 * them through fields instead of repeated findViewById calls. Every lookup is null-checked, so the
 * inflated layout must contain every id, and the first five views must be TextViews for the casts
 * to succeed.
 */
package app.purchase.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zwh.flip.clock.fliclo.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SkuViewHolder extends RecyclerView.ViewHolder {

	@NotNull
	public final TextView itemPriceText;


	@NotNull
	public final TextView originalPriceText;


	@NotNull
	public final TextView priceTv;


	@NotNull
	public final TextView totalText;


	@NotNull
	public final TextView topTipText;


	/**
	 * Kept as a plain View because binding only swaps its background drawable.
	 */
	@NotNull
	public final View checkIcon;


	@NotNull
	public final View itemLayout;


	public SkuViewHolder(@NotNull View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");

		// A missing id makes the null check throw here, while the holder is being built, rather
		// than later during binding.
		View found = view.findViewById(R.id.tv_display_price);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tv_display_price)");
		this.itemPriceText = (TextView) found;
		found = view.findViewById(R.id.tv_original_price);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tv_original_price)");
		this.originalPriceText = (TextView) found;
		found = view.findViewById(R.id.iap_home_item_price_tv);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.iap_home_item_price_tv)");
		this.priceTv = (TextView) found;
		found = view.findViewById(R.id.iap_home_item_total_tv);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.iap_home_item_total_tv)");
		this.totalText = (TextView) found;
		found = view.findViewById(R.id.tv_top_tip);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tv_top_tip)");
		this.topTipText = (TextView) found;
		found = view.findViewById(R.id.iap_home_item_check_iv);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.iap_home_item_check_iv)");
		this.checkIcon = found;
		found = view.findViewById(R.id.ll_item);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.ll_item)");
		this.itemLayout = found;
	}
}
