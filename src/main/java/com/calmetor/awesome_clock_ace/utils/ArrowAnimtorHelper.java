/*
 * Shows a view with a horizontal back-and-forth slide while the pro purchase is absent, and hides
 * it and stops the slide once it is present. As a lifecycle observer, ON_RESUME reads the current
 * proPurchased value from BillingManager and feeds it to updateAnimation, while ON_PAUSE cancels
 * the animator. The animator is created once, on the first non-pro update, and reused after that.
 * The annotated methods run only after the helper is added as an observer to a Lifecycle.
 */
package com.calmetor.awesome_clock_ace.utils;

import app.billing.BillingManager;
import app.pro.ui.AppUtilsKt;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ArrowAnimtorHelper implements LifecycleObserver {

    public Activity activity;

    public View view;

    public ArrowAnimtorHelper(Activity activity, View view) {
        this.view = view;
        this.activity = activity;
    }

    public ObjectAnimator animator;

    public void updateAnimation(Boolean proPurchased) {
        // A null value, for example before billing has reported, counts as not purchased and shows
        // the arrow.
        if (proPurchased != null && proPurchased) {
            view.setVisibility(View.INVISIBLE);
            if (animator != null) {
                animator.cancel();
                animator.removeAllUpdateListeners();
            }
        } else {
            view.setVisibility(View.VISIBLE);
            if (animator == null) {
                float dp20 = AppUtilsKt.dpToPxFloat(20f);
                PropertyValuesHolder prop = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, dp20));
                animator = ObjectAnimator.ofPropertyValuesHolder(view, prop);
                animator.setDuration(500);
                // With REVERSE, each 500 ms pass slides 0 to 20 dp and the next slides back, so
                // 100000 repeats give about 100001 passes, roughly 50000 seconds, or near 14
                // hours.
                animator.setRepeatCount(100000);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setInterpolator(new LinearInterpolator());
            }
            animator.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        BillingManager billingManager = BillingManager.Companion.getInstance(activity);
        // Re-checks purchase state on every resume, so a purchase made while paused hides the
        // arrow on return.
        updateAnimation(billingManager.proPurchased.getValue());
    }
}
