/*
 * Sets up process-wide services when the application starts. onCreate wraps the existing default
 * uncaught-exception handler in a CrashHandler, stores itself in sApplication, and picks the
 * ACache for this cache directory and process. It then starts mobile ads initialization and
 * connects billing. The static accessors throw until onCreate has set sApplication, so nothing may
 * call them earlier, for example from attachBaseContext. initMobileAds registers
 * InitializationListener with the ads SDK and then forces the lazy hot open ad manager.
 */
package com.calmetor.awesome_clock_ace;

import app.pro.ui.AppUtilsKt;
import app.billing.BillingManager;
import app.pro.ui.billing.CrashHandler;
import app.billing.ACache;

import a.e.b.c.a.a0.a.o2;
import a.e.b.c.a.a0.a.p2;
import a.e.b.c.a.a0.a.r2;
import a.e.b.c.a.a0.a.s;
import a.e.b.c.a.a0.a.s2;
import a.e.b.c.g.a.hv;
import a.e.b.c.g.a.le0;
import a.e.b.c.g.a.m40;
import a.e.b.c.g.a.wt;
import a.e.b.c.g.a.zd0;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.calmetor.awesome_clock_ace.ad.HotOpenAdManeger;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Objects;
import java.util.Set;

/**
 * Process-wide Application: publishes itself in sApplication, holds the shared ACache, and
 * builds the hot open ad manager only on first use.
 */
public final class GlobalApp extends Application {

    public static ACache aCache;
    public static GlobalApp sApplication;
    public int count;
    public long lastCheckTime;
    /**
     * Built by HotOpenAdManagerFactory on the first getValue call, which initMobileAds makes.
     */
    public final Lazy hotOpenAdManagerLazy;

    public static final class Companion {
        /**
         * Throws UninitializedPropertyAccessException while sApplication is still null; getApp
         * makes the same check.
         */
        public static final GlobalApp getInstance() {
            GlobalApp application = GlobalApp.sApplication;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sApplication");
                throw null;
            }
            return application;
        }
    }

    public GlobalApp() {
        // Gives the new manager this application, then registers it for every activity's lifecycle
        // callbacks and as an observer of the process lifecycle. It therefore hears both activity
        // changes and the app's foreground and background moves.
        final class HotOpenAdManagerFactory extends Lambda implements Function0 {
            public HotOpenAdManagerFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                GlobalApp application = GlobalApp.this;
                Intrinsics.checkNotNullParameter(application, "application");
                HotOpenAdManeger adManager = new HotOpenAdManeger();
                adManager.app = application;
                application.registerActivityLifecycleCallbacks(adManager);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(adManager);
                return adManager;
            }
        }
        hotOpenAdManagerLazy = AppUtilsKt.createLazy(new HotOpenAdManagerFactory());
    }

    /**
     * Delegates to Companion, so the same null check applies.
     */
    public static GlobalApp getInstance() {
        return Companion.getInstance();
    }

    public static final GlobalApp getApp() {
        GlobalApp application = sApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sApplication");
            throw null;
        }
        return application;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM already supports multidex.
        MultiDex.install(this);
    }

    public final void initMobileAds() {
        OnInitializationCompleteListener initializationListener = InitializationListener.INSTANCE;
        s2 instance = s2.c();
        // Flags e and f are read under lock c. Depending on them, the listener is either only
        // added to list b, or called at once with the result of b(), or added after e is set and
        // the start-up steps below run.
        synchronized (instance.c) {
            if (instance.e) {
                s2.c().b.add(initializationListener);
            } else if (instance.f) {
                initializationListener.onInitializationComplete(instance.b());
            } else {
                instance.e = true;
                s2.c().b.add(initializationListener);
                try {
                    instance.f(this);
                    instance.d.c2(new r2(instance));
                    instance.d.p1(new m40());
                    Objects.requireNonNull(instance.g);
                    Objects.requireNonNull(instance.g);
                } catch (RemoteException e) {
                    le0.h("MobileAdsSettingManager initialization failed", e);
                }
                wt.c(this);
                // Two flag checks pick where the remaining setup runs: on one of two executors,
                // or, if neither check holds, on this thread, as the log messages note.
                if (((Boolean) hv.a_5.e()).booleanValue() && ((Boolean) s.a.d.a(wt.D7)).booleanValue()) {
                    le0.b("Initializing on bg thread");
                    zd0.a.execute(new o2(instance, this, initializationListener));
                } else if (((Boolean) hv.b.e()).booleanValue() && ((Boolean) s.a.d.a(wt.D7)).booleanValue()) {
                    zd0.b.execute(new p2(instance, this, initializationListener));
                } else {
                    le0.b("Initializing on calling thread");
                    instance.e(this, null, initializationListener);
                }
            }
        }

        // Creates the hot open ad manager eagerly.
        HotOpenAdManeger adManager = (HotOpenAdManeger) this.hotOpenAdManagerLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The previous handler is passed to CrashHandler, and checkNotNull throws if none was
        // installed.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Intrinsics.checkNotNullExpressionValue(uncaughtExceptionHandler, "defaultUncaughtExceptionHandler");
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(uncaughtExceptionHandler));
        // Set before initMobileAds and billing run, so code reached from them can call
        // getInstance.
        sApplication = this;
        // One cache per directory and process.
        File file = new File(getCacheDir(), "ACache");
        // For a cache directory path P and pid 1234 the key is P/ACache_1234. The string form of
        // getAbsoluteFile equals getAbsolutePath, so the put on a miss uses the same key as this
        // get.
        String key = String.valueOf(file.getAbsoluteFile()) + ("_" + android.os.Process.myPid());
        ACache acache = (ACache) ACache.instanceMap.get(key);
        if (acache == null) {
            acache = new ACache(file, 50000000L, Integer.MAX_VALUE);
            ACache.instanceMap.put(file.getAbsolutePath() + ("_" + android.os.Process.myPid()), acache);
        }
        Intrinsics.checkNotNullExpressionValue(acache, "ACache.get(this)");
        aCache = acache;
        // Ads initialization starts before billing connects, and both follow the cache setup.
        initMobileAds();
        BillingManager.Companion.getInstance(this).connectAndQuery();
    }
}
