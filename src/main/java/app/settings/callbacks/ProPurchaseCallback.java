package app.settings.callbacks;

import app.ads.RewardType;
import app.ads.RewardLockListener;
import app.ads.RewardedAdManager;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;

public final class ProPurchaseCallback implements RewardLockListener {
   public final SettingActivity activity;
   public final kotlin.jvm.internal.Ref.ObjectRef listener;

   @Override
   public void onWatchAd() {
      RewardedAdManager manager = RewardedAdManager.EMPTY;
      // Shows a rewarded ad of the type held in listener.element. The cast throws if it holds anything
      // other than a RewardType.
      RewardedAdManager.instance.showAd(this.activity, (RewardType)this.listener.element);
   }

   @Override
   public void onClose() {
   }

   public ProPurchaseCallback(SettingActivity activity, kotlin.jvm.internal.Ref.ObjectRef listener) {
      this.activity = activity;
      this.listener = listener;
   }
}
