/*
 * The callback is read only when the animation ends, so one set or cleared meanwhile is honoured.
 * An animator also calls onAnimationEnd after a cancel.
 */
package app.pro.ui.billing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calmetor.awesome_clock_ace.utils.HandAnimateHelper;

/**
 * Tells the hand helper's callback, if any, that the hand animation ended.
 */
public final class HandAnimationListener extends AnimatorListenerAdapter {
    public final HandAnimateHelper helper;

    public HandAnimationListener(HandAnimateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (helper.callback != null) {
            helper.callback.onEnd();
        }
    }
}
