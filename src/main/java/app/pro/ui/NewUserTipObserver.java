/*
 * Shows the new-user tip only while the yearly SKU is selected, and hides it for any other or null
 * selection.
 */
package app.pro.ui;

import android.widget.TextView;

import app.purchase.ui.OnSkuSelectedListener;

import com.calmetor.awesome_clock_ace.ProActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewUserTipObserver implements OnSkuSelectedListener {
    public final ProActivity activity;

    public NewUserTipObserver(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public void onSkuSelected(String str) {
        int i;
        TextView tvNewUserChoose;
        if (AppUtilsKt.isYearlyProduct(str)) {
            tvNewUserChoose = ProActivity.getBinding(this.activity).tvNewUserChoose;
            Intrinsics.checkNotNullExpressionValue(tvNewUserChoose, "binding.tvNewUserChoose");
            i = 0;
        } else {
            tvNewUserChoose = ProActivity.getBinding(this.activity).tvNewUserChoose;
            Intrinsics.checkNotNullExpressionValue(tvNewUserChoose, "binding.tvNewUserChoose");
            // 4 is View.INVISIBLE, so the hidden tip keeps its layout space; 0 is View.VISIBLE.
            // ProStatusObserver also sets this view, and whichever runs last decides its
            // visibility.
            i = 4;
        }
        tvNewUserChoose.setVisibility(i);
    }
}
