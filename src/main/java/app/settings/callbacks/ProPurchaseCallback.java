package app.settings.callbacks;

import app.clock.core.ads.AdType;
import app.clock.core.ads.ProPurchaseListener;
import app.ads.RewardedAdManager;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;

public final class ProPurchaseCallback implements ProPurchaseListener {
   public final SettingActivity activity;
   public final i.i.b.h_2 listener;

   @Override
   public void onPurchase() {
      RewardedAdManager manager = RewardedAdManager.EMPTY;
      // Shows a rewarded ad of the type held in listener.k. The cast throws if k holds anything
      // other than an AdType.
      RewardedAdManager.INSTANCE.showAd(this.activity, (AdType)this.listener.k);
   }

   @Override
   public void onDismiss() {
   }

   public ProPurchaseCallback(SettingActivity activity, i.i.b.h_2 listener) {
      this.activity = activity;
      this.listener = listener;
   }
}
