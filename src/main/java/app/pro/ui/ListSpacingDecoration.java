/*
 * Insets each list item by 4 dp on the left and right, widening the first item's left and the last
 * item's right to 8 dp; top and bottom stay 0. For three items the left/right insets are 8/4, 4/4
 * and 4/8 dp, so neighbours sit 8 dp apart, and a single item gets 8 dp on both sides.
 */
package app.pro.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            // A missing holder gives -1, which matches neither the first nor the last item, so
            // both sides get 4 dp; the same holds when the adapter position is NO_POSITION.
            position = -1;
        }
        if (position == 0) {
            left = AppUtilsKt.dpToPx(8.0f);
        } else {
            left = AppUtilsKt.dpToPx(4.0f);
        }
        if (parent.getAdapter() != null) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            Intrinsics.checkNotNull(adapter);
            Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
            if (position == adapter.getItemCount() - 1) {
                right = AppUtilsKt.dpToPx(8.0f);
            } else {
                right = AppUtilsKt.dpToPx(4.0f);
            }
        } else {
            right = AppUtilsKt.dpToPx(4.0f);
        }
        outRect.set(left, 0, right, 0);
    }
}
