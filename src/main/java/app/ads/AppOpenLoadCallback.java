/*
 * Writes a load result into the AppOpenAdHolder it was built with: a sets appOpenAd to null,
 * dropping any earlier ad, and b casts its argument to the ad type and stores it.
 */
package app.ads;

import a.e.b.c.a.m;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends a.e.b.c.a.b0.b {
    public final AppOpenAdHolder holder;

    public AppOpenLoadCallback(AppOpenAdHolder holder) {
        this.holder = holder;
    }

    public void a(m error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.holder.appOpenAd = null;
    }

    public void b(Object o) {
        a.e.b.c.a.b0.a_2 appOpenAd = (a.e.b.c.a.b0.a_2) o;
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        this.holder.appOpenAd = appOpenAd;
    }
}
