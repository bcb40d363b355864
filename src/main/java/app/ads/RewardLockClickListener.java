/*
 * One click handler class serves all three RewardLockDialog buttons, choosing its branch from the
 * action code it was built with. Each branch ends by dismissing the dialog, after calling the
 * dialog's listener if one is set or, for the pro code, opening the pro screen when needed.
 */
package app.ads;

import app.pro.ui.AppUtilsKt;
import app.billing.BillingManager;

import android.app.Activity;
import android.view.View;

import com.calmetor.awesome_clock_ace.GlobalApp;

public final class RewardLockClickListener implements View.OnClickListener {
    /** 0: close, 1: watch ad, 2: pro */
    public final int action;
    public final Object dialog;
    public final Object title;
    public final Object activity;
    public RewardLockClickListener(int action, Object dialog, Object title, Object activity) {
        this.action = action;
        this.dialog=dialog;
        this.title = title;
        this.activity =activity;
    }
    public final void onClick(View view) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any action other than 0, 1 or 2 reaches throw null, which throws a
                    // NullPointerException before the dialog is touched.
                    throw null;
                }
                Boolean isPro = BillingManager.Companion.getInstance(GlobalApp.Companion.getInstance()).proPurchased.getValue();
                // A null proPurchased value counts as not purchased: null or FALSE starts the pro
                // activity, TRUE skips it, and the dialog is dismissed in every case.
                if (isPro != null ? !isPro.booleanValue() : true) {
                    AppUtilsKt.startProActivity((Activity) activity);
                }
                ((RewardLockDialog) dialog).dismiss();
                return;
            }
            RewardLockListener listener = ((RewardLockDialog) dialog).listener;
            if (listener != null) {
                listener.onWatchAd();
            }
            ((RewardLockDialog) dialog).dismiss();
            return;
        }
                    RewardLockListener listener = ((RewardLockDialog) dialog).listener;
                    if (listener != null) {
                        listener.onClose();
                    }
                    ((RewardLockDialog) dialog).dismiss();
    }
}
