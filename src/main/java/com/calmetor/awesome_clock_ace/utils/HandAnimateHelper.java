/*
 * Pulses a view by shrinking its width and height to 80% and back, starting when the observed
 * lifecycle resumes and stopping when it pauses. ON_RESUME makes the view visible, builds the
 * scale animator once and reuses it, then starts it and attaches a HandAnimationListener that
 * receives this helper. ON_PAUSE cancels the animator and drops every listener, so listeners
 * attached on earlier resumes do not pile up across pause and resume cycles.
 */
package com.calmetor.awesome_clock_ace.utils;

import app.pro.ui.billing.HandAnimationListener;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class HandAnimateHelper implements LifecycleObserver {

    public View view;

    public Callback callback;

    public HandAnimateHelper(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    public interface Callback {
        void onEnd();
    }

    public ObjectAnimator animator;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            // Listeners are removed after cancel, so a running animation still reports its cancel
            // and end events to them first.
            animator.removeAllListeners();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        view.setVisibility(View.VISIBLE);
        if (view.getVisibility() == View.VISIBLE) {
            if (animator == null) {
                // Keyframes at fractions 0, 0.5 and 1 give 400 ms shrinking to 0.8 and 400 ms
                // growing back per 800 ms pass, so the symmetric curve looks identical on REVERSE
                // passes.
                PropertyValuesHolder ph1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 0.8f),
                Keyframe.ofFloat(1f, 1f));
                PropertyValuesHolder ph2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 0.8f),
                Keyframe.ofFloat(1f, 1f));
                animator = ObjectAnimator.ofPropertyValuesHolder(view, ph1, ph2);
                animator.setDuration(800);
                animator.setRepeatCount(100000);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setInterpolator(new LinearInterpolator());
            }
            animator.start();
            animator.addListener(new HandAnimationListener(this));
        }
    }
}
