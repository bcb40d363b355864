package app.ads;

import a.e.b.c.a.a0.a.s;
import a.e.b.c.a.l;
import a.e.b.c.a.m;
import a.e.b.c.a.p;
import a.e.b.c.d.k;
import a.e.b.c.g.a.hv;
import a.e.b.c.g.a.le0;
import a.e.b.c.g.a.ot;
import a.e.b.c.g.a.wt;
import a.e.b.c.g.a.za0;
import a.e.b.c.g.a.zd0;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manager for handling rewarded ads display and tracking earned rewards
 */
public final class RewardedAdManager {
    /** List of reward types earned so far */
    public final ArrayList<RewardType> types = new ArrayList<>();
    /** The loaded rewarded ad instance */
    public a.e.b.c.a.g0.b rewardedAd;
    /** Set once a shown rewarded ad has been dismissed */
    public boolean rewardEarned;
    
    /**
     * One shared instance, created when InstanceHolder is first initialized.
     */
    public static final RewardedAdManager instance;

    static {
        InstanceHolder holder = InstanceHolder.EMPTY;
        instance = InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final InstanceHolder EMPTY = null;
        public static final RewardedAdManager INSTANCE = new RewardedAdManager(null);
    }
	public static final RewardedAdManager EMPTY = null;

    public RewardedAdManager(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

	/**
     * Check if a specific reward type has been earned
     * @param type The reward type to check
     * @return true if the reward has been earned
     */
    public final boolean hasType( RewardType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The list may hold the same type more than once; contains only reports whether it is
        // there.
        return this.types.contains(type);
    }

    /**
     * Load a rewarded ad
     * @param context Context for loading
     */
    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        a.e.b.c.a.f_2.a_2 builder = new a.e.b.c.a.f_2.a_2();
        a.e.b.c.a.f_2 build = new a.e.b.c.a.f_2(builder);
        Intrinsics.checkNotNullExpressionValue(build, "AdRequest.Builder().build()");
        // Either outcome overwrites rewardedAd, so a failed load also discards an earlier ad.
        a.e.b.c.a.g0.c callback = new a.e.b.c.a.g0.c() {
            public void a( m adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                RewardedAdManager.this.rewardedAd = null;
            }

            public void b(Object o) {
                a.e.b.c.a.g0.b ad = (a.e.b.c.a.g0.b) o;
                Intrinsics.checkNotNullParameter(ad, "rewardedAd");
                RewardedAdManager.this.rewardedAd = ad;
            }
        };
				k.l(context, "Context cannot be null.");
				k.l((Object) "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ", "AdUnitId cannot be null.");
				k.l(build, "AdRequest cannot be null.");
				k.l(callback, "LoadCallback cannot be null.");
				// As the check's message states, loadAd must be called on the main UI thread.
				k.g("#008 Must be called on the main UI thread.");
				wt.c(context);
				// Only when both flags are true does loading run on the zd0.b executor; otherwise
				// it runs on the calling thread.
				if (((Boolean) hv.i.e()).booleanValue()) {
					ot flag = wt.E7;
					if (((Boolean) s.a.d.a(flag)).booleanValue()) {
						zd0.b.execute(new a.e.b.c.a.g0.d(context, "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ", build, callback));
						// The return keeps the UI-thread load below from also running.
						return;
					}
				}
				le0.b("Loading on UI thread");
				new za0(context, (String) "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ").c(build.a, callback);
    }

    /**
     * Show a rewarded ad
     * @param activity Activity context for showing the ad
     * @param type Type of reward to associate with the ad
     */
    public final void showAd( Activity activity, RewardType type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(type, "type");
        // The callbacks must be attached before the ad is shown so that its events are seen.
        a.e.b.c.a.g0.b ad = this.rewardedAd;
        if (ad != null) {
            ad.a((l) new l() {
                public void a() {
                    RewardedAdManager.this.rewardEarned = true;
                }

                public void c() {
                    // Clearing the ad stops the same one from being shown twice.
                    RewardedAdManager.this.rewardedAd = null;
                }
            });
        }
        // Read again, since rewardedAd is a mutable field that callbacks reassign.
        a.e.b.c.a.g0.b ad2 = this.rewardedAd;
        if (ad2 != null) {
            ad2.b(activity, (p) new p() {
                public void a( a.e.b.c.a.g0.a_2 p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // Records the reward type only when the ad reports a reward, not when it is
                    // merely shown.
                    RewardedAdManager.this.types.add(type);
                }
            });
        }
        // Always starts the next load, even if no ad was available to show.
        loadAd(activity);
    }
}
