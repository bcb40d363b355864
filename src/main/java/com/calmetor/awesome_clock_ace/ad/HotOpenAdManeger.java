/*
 * Tracks the foreground activity through the activity callbacks and reacts to the process ON_START
 * event: a loaded ad is shown over that activity, and otherwise loadAd fetches one. All paths
 * share the appOpenAd field. loadAd leaves it alone when it is set, and the load callback fills or
 * clears it. onStart shows the ad only when it is set, no ad is showing and an activity is known.
 * HotOpenAdCallback is given this manager.
 */
package com.calmetor.awesome_clock_ace.ad;

import app.ads.HotOpenAdCallback;
import app.billing.ScreenUtils;

import a.e.b.c.a.m;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calmetor.awesome_clock_ace.GlobalApp;

/**
 * Hot open ad: an app-open ad shown when the app comes back to the foreground. Created by GlobalApp,
 * which registers it for the activity callbacks (to know the current activity) and with the process
 * lifecycle (ON_START when the app comes to the foreground).
 */
public final class HotOpenAdManeger implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public GlobalApp app;
    /** The loaded ad; null until a load succeeds and again once it has been shown. */
    public a.e.b.c.a.b0.a_2 appOpenAd;
    public boolean isShowingAd;
    public Activity currentActivity;

    /**
     * Loads an app-open ad unless one is already loaded.
     */
    public final void loadAd() {
        // An ad that is already held makes this a no-op, so repeated foreground events do not load
        // again.
        if (this.appOpenAd != null) {
            return;
        }
        a.e.b.c.a.f_2 request = new a.e.b.c.a.f_2(new a.e.b.c.a.f_2.a_2());
        a.e.b.c.a.b0.a_2.a(this.app, "ca-app-pub-XXXXXXXXXXXXXXXX/WWWWWWWWWW", request, ScreenUtils.isTvDevice(this.app) ? 2 : 1, new a.e.b.c.a.b0.b() {
            // The callback writes back to the outer manager: a, given an m, clears appOpenAd, and
            // b stores its argument as the ad.
            public void a(m error) {
                HotOpenAdManeger.this.appOpenAd = null;
            }

            public void b(Object o) {
                HotOpenAdManeger.this.appOpenAd = (a.e.b.c.a.b0.a_2) o;
            }
        });
    }

    /**
     * The app came to the foreground: shows the loaded ad over the current activity, unless one is
     * showing; without a loaded ad it loads one for the next time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // All three conditions must hold. For example, a loaded ad with no known activity falls
        // through to loadAd, which returns at once because the ad is held, so the ad waits for the
        // next ON_START.
        if (this.appOpenAd != null && !this.isShowingAd && this.currentActivity != null) {
            // The callback, which is given this manager, is attached before the call on the
            // current activity.
            this.appOpenAd.c(new HotOpenAdCallback(this));
            this.appOpenAd.d(this.currentActivity);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and the resumed callbacks record the activity, so returning to an
        // activity that was only paused also updates it.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an older activity after another has started does not
        // clear the current one; clearing means no destroyed activity is held.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }
}
