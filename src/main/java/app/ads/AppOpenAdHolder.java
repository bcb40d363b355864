package app.ads;

public final class AppOpenAdHolder {
    /**
     * One shared instance, created when InstanceHolder is first initialized.
     */
    public static final AppOpenAdHolder instance;

    static {
        InstanceHolder holder = InstanceHolder.EMPTY;
        instance = InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final InstanceHolder EMPTY = null;
        public static final AppOpenAdHolder INSTANCE = new AppOpenAdHolder(null);
    }
	public static final AppOpenAdHolder EMPTY = null;

	/**
	 * Filled by AppOpenLoadCallback; null when no ad is loaded or the last load failed.
	 */
	public a.e.b.c.a.b0.a_2 appOpenAd;

    public AppOpenAdHolder(i.i.b.e_2 marker) {
    }
}
