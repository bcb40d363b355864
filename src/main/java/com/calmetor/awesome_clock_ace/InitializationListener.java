/*
 * Starts loading an interstitial ad once the mobile ads SDK reports that initialization is
 * complete.
 */
package com.calmetor.awesome_clock_ace;

import app.ads.InterstitialAdHolder;
import app.ads.InterstitialAdSource;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class InitializationListener implements OnInitializationCompleteListener {
    /**
     * One shared instance, which GlobalApp.initMobileAds registers.
     */
    public static final InitializationListener INSTANCE = new InitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // Throws if the SDK passes a null status; the status itself is not read further.
        Intrinsics.checkNotNullParameter(it, "it");
        // With the ads SDK ready, the interstitial ad is loaded into its holder.
        Observable.create(new InterstitialAdSource<Boolean>(InterstitialAdHolder.instance)).subscribe();
    }
}
