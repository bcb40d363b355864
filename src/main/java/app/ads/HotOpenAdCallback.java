/*
 * Keeps HotOpenAdManeger's fields and GlobalApp's lastCheckTime in step with calls to its three
 * methods: c marks an ad as showing and stamps the current time, a clears the ad and flag and
 * calls loadAd, b only rejects null.
 */
package app.ads;

import a.e.b.c.a.l;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.ad.HotOpenAdManeger;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HotOpenAdCallback extends l {
    public final HotOpenAdManeger manager;

    public HotOpenAdCallback(HotOpenAdManeger manager) {
        this.manager = manager;
    }

    public void a() {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.loadAd();
    }

    public void b( a.e.b.c.a.a_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    public void c() {
        this.manager.isShowingAd = true;
        GlobalApp.Companion.getInstance().lastCheckTime = new Date().getTime();
    }
}
