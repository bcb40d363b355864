package app.pro.ui;

import app.ads.RewardDialogListener;
import app.ads.RewardType;
import app.ads.RewardedAdManager;
import com.calmetor.awesome_clock_ace.MainActivity;

/**
 * Bridges the reward dialog to the ad manager; only confirming shows an ad, and cancelling does
 * nothing.
 */
public final class RewardClockCallback implements RewardDialogListener {
    public final MainActivity activity;

    public RewardClockCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // app.ads.RewardDialogListener
    public void onCancel() {

    }

    @Override // app.ads.RewardDialogListener
    public void onConfirm() {
        // Shows the ad on the stored activity and ties any reward to REWARD_FLOATING_CLOCK.
        RewardedAdManager.INSTANCE.showAd(this.activity, RewardType.REWARD_FLOATING_CLOCK);
    }
}
