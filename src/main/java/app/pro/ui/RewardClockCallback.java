/*
 * Reacts to the reward lock prompt: choosing to watch shows a rewarded ad for the floating-clock
 * reward on the given activity, while closing does nothing.
 */
package app.pro.ui;

import app.ads.RewardLockListener;
import app.ads.RewardType;
import app.ads.RewardedAdManager;
import com.calmetor.awesome_clock_ace.MainActivity;

public final class RewardClockCallback implements RewardLockListener {
    public final MainActivity activity;

    public RewardClockCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // app.ads.RewardLockListener
    public void onClose() {

    }

    @Override // app.ads.RewardLockListener
    public void onWatchAd() {
        RewardedAdManager.instance.showAd(this.activity, RewardType.REWARD_FLOATING_CLOCK);
    }
}
