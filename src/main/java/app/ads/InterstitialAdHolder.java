/*
 * Process-wide singleton holding one interstitial ad in interstitialAd; InterstitialAdSource
 * writes it after a successful load, and it stays null until then.
 */
package app.ads;

public final class InterstitialAdHolder {
    public static final InterstitialAdHolder instance;

    static {
        InstanceHolder holder = InstanceHolder.EMPTY;
        instance = InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final InstanceHolder EMPTY = null;
        public static final InterstitialAdHolder INSTANCE = new InterstitialAdHolder(null);
    }
	public static final InterstitialAdHolder EMPTY = null;

	public a.e.b.c.a.v.a_2 interstitialAd;

    /**
     * The marker argument is ignored; the nested InstanceHolder passes null.
     */
    public InterstitialAdHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
