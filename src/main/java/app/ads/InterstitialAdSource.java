/*
 * Wraps one interstitial ad request as an RxJava source. Each subscription builds a fresh request
 * and passes it, with GlobalApp as context and an anonymous callback, to the static a method. The
 * callback emits false from a, or stores the ad in the shared InterstitialAdHolder and emits true
 * from b.
 */
package app.ads;

import app.billing.ScreenUtils;

import com.calmetor.awesome_clock_ace.GlobalApp;

import a.e.b.c.a.m;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdSource<T> implements ObservableOnSubscribe<Boolean> {
    public final InterstitialAdHolder holder;

    public InterstitialAdSource(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    public final void subscribe( final ObservableEmitter<Boolean> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        a.e.b.c.a.f_2.a_2 builder = new a.e.b.c.a.f_2.a_2();
        a.e.b.c.a.f_2 build = new a.e.b.c.a.f_2(builder);
        Intrinsics.checkNotNullExpressionValue(build, "AdRequest.Builder().build()");
        GlobalApp instance = GlobalApp.Companion.getInstance();
        a.e.b.c.a.v.a_2.a_3 callback = new a.e.b.c.a.v.a_2.a_3() {
            public void a(m loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // Neither branch completes or errors the emitter; a failure reaches subscribers
                // only as a false value.
                emitter.onNext(Boolean.FALSE);
            }

            public void b(Object obj) {
                a.e.b.c.a.v.a_2 ad = (a.e.b.c.a.v.a_2) obj;
                Intrinsics.checkNotNullParameter(ad, "ad");
                // The ad is stored before true is emitted, so a subscriber reacting to true can
                // read holder.interstitialAd at once.
                InterstitialAdSource.this.holder.interstitialAd = ad;
                emitter.onNext(Boolean.TRUE);
            }
        };
        int i = ScreenUtils.isTvDevice(GlobalApp.Companion.getInstance()) ? 2 : 1;

        a.e.b.c.a.v.a_2.a(instance, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", build, i, callback);
    }
}
