/*
 * Process-wide singleton that keeps the latest app-open ad object in appOpenAd. loadAd hands an
 * AppOpenLoadCallback bound to this holder to the static a method, and that callback later stores
 * the ad here or sets the field to null.
 */
package app.ads;

import android.content.Context;

public final class AppOpenAdHolder {
    public static final AppOpenAdHolder instance;

    static {
        InstanceHolder holder = InstanceHolder.EMPTY;
        // Reading InstanceHolder.EMPTY first forces the nested class to initialize, which creates
        // the one instance assigned here.
        instance = InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final InstanceHolder EMPTY = null;
        public static final AppOpenAdHolder INSTANCE = new AppOpenAdHolder(null);
    }
	public static final AppOpenAdHolder EMPTY = null;

	public a.e.b.c.a.b0.a_2 appOpenAd;

    public AppOpenAdHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * Loads the app-open ad that SettingActivity shows when it finishes; AppOpenLoadCallback stores it.
     */
    public final void loadAd(Context context) {
        a.e.b.c.a.f_2 request = new a.e.b.c.a.f_2(new a.e.b.c.a.f_2.a_2());
        a.e.b.c.a.b0.a_2.a(context, "ca-app-pub-XXXXXXXXXXXXXXXX/VVVVVVVVVV", request, 1, new AppOpenLoadCallback(this));
    }
}
