/*
 * Updates the pro screen whenever the purchase state changes: the status icon, the new-user tip,
 * the purchase button's enabled state and label, and the arrow animation. Once purchased, the tip
 * is hidden, the button is disabled and its text switches to the purchased string. Otherwise each
 * of these reverts to its unpurchased form.
 */
package app.pro.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.utils.ArrowAnimtorHelper;
import com.zwh.flip.clock.fliclo.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProStatusObserver implements Observer {
    public final ProActivity activity;

    public ProStatusObserver(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Unboxing means a null value throws before any view is touched.
        boolean purchased = (Boolean) obj;
        ProActivity.getBinding(this.activity).ivProStatus.setImageResource(purchased ? R.drawable.iap_pro_home_ps_vip_icon : R.drawable.iap_pro_home_ps_normol_icon);
        TextView tvNewUserChoose = ProActivity.getBinding(this.activity).tvNewUserChoose;
        Intrinsics.checkNotNullExpressionValue(tvNewUserChoose, "binding.tvNewUserChoose");
        // INVISIBLE keeps the tip's space so the layout does not shift; NewUserTipObserver writes
        // the same view when a SKU is selected.
        tvNewUserChoose.setVisibility(purchased ? View.INVISIBLE : View.VISIBLE);
        FrameLayout llIapHomePurchaseTv = ProActivity.getBinding(this.activity).llIapHomePurchaseTv;
        Intrinsics.checkNotNullExpressionValue(llIapHomePurchaseTv, "binding.llIapHomePurchaseTv");
        llIapHomePurchaseTv.setEnabled(!purchased);
        TextView iapHomePurchaseTv = ProActivity.getBinding(this.activity).iapHomePurchaseTv;
        Intrinsics.checkNotNullExpressionValue(iapHomePurchaseTv, "binding.iapHomePurchaseTv");
        iapHomePurchaseTv.setText(this.activity.getResources().getString(purchased ? R.string.fql_iap_str_pro_home_item_purchased : R.string.fql_iap_str_pro_home_item_continue));
        // The arrow helper may be unset, in which case only the views are updated.
        ArrowAnimtorHelper animtorHelper = this.activity.arrowHelper;
        if (animtorHelper != null) {
            animtorHelper.updateAnimation(purchased);
        }
    }
}
