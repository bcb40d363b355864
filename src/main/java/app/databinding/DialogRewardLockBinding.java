/*
 * Holds views found elsewhere and passed in; the constructor performs no lookups or checks.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the reward-lock dialog layout, as RewardLockDialog looks them up.
 */
public final class DialogRewardLockBinding {
    public final FrameLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout layoutWatchAd;
    public final LinearLayout layoutPro;
    public final TextView tvTitle;
    public final TextView tvWatchAd;

    /**
     * Argument order matters: the two LinearLayouts and the two TextViews share types, so swapping
     * them still compiles but wires the wrong view.
     */
    public DialogRewardLockBinding(FrameLayout rootView, ImageView ivClose, LinearLayout layoutWatchAd, LinearLayout layoutPro, TextView tvTitle, TextView tvWatchAd) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutWatchAd = layoutWatchAd;
        this.layoutPro = layoutPro;
        this.tvTitle = tvTitle;
        this.tvWatchAd = tvWatchAd;
    }
}
