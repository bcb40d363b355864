/*
 * Every child is looked up once by id in the constructor, so screens use typed fields instead of
 * repeated findViewById calls. inflate builds the layout without a parent, so the caller must
 * still set rootView as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zwh.flip.clock.fliclo.R;

/**
 * Views of the Pro screen layout, as ProActivity and its observers and listeners use them.
 */
public final class ActivityProBinding {
    public final NestedScrollView rootView;
    public final TextView tvClose;
    public final TextView tvRestore;
    public final ImageView ivProStatus;
    public final TextView tvNewUserChoose;
    public final RecyclerView rvSku;
    public final ImageView ivArrow;
    public final FrameLayout llIapHomePurchaseTv;
    public final TextView iapHomePurchaseTv;
    public final ImageView ivHand;

    /**
     * Each lookup returns null if the layout lacks that id, leaving the field null rather than
     * failing here.
     */
    public ActivityProBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        this.tvClose = rootView.findViewById(R.id.tv_close);
        this.tvRestore = rootView.findViewById(R.id.tv_restore);
        this.ivProStatus = rootView.findViewById(R.id.iv_pro_status);
        this.tvNewUserChoose = rootView.findViewById(R.id.tv_new_user_choose);
        this.rvSku = rootView.findViewById(R.id.rv_sku);
        this.ivArrow = rootView.findViewById(R.id.iv_arrow);
        this.llIapHomePurchaseTv = rootView.findViewById(R.id.ll_iap_home_purchase_tv);
        this.iapHomePurchaseTv = rootView.findViewById(R.id.iap_home_purchase_tv);
        this.ivHand = rootView.findViewById(R.id.iv_hand);
    }

    public static ActivityProBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML are not applied.
        View root = inflater.inflate(R.layout.activity_pro, null, false);
        // The cast fails with ClassCastException unless the layout's root is a NestedScrollView.
        return new ActivityProBinding((NestedScrollView) root);
    }
}
