package com.calmetor.awesome_clock_ace;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single shared instance with no state. The status goes to Intrinsics.d and is otherwise unused.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public static final InitializationListener INSTANCE = new InitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        Intrinsics.d(it, "it");
    }
}
