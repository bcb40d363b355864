/*
 * Mirrors the observed mode number onto two toggle icons so exactly one is selected. A value of 0
 * selects the clock icon and deselects the countdown icon, and any other value does the reverse.
 */
package app.pro.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.calmetor.awesome_clock_ace.MainActivity;
import com.zwh.flip.clock.fliclo.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ClockModeObserver implements Observer {
    public final MainActivity activity;

    public ClockModeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // The value is cast to Number, so any numeric type works; a null or non-numeric value
        // throws here before either icon changes.
        if (((Number) obj).intValue() == 0) {
            // Views come from the activity's findCachedViewById, and each null check throws if
            // that icon is missing from the layout.
            AppCompatImageView ivCountDown = (AppCompatImageView) this.activity.findCachedViewById(R.id.ivCountDown);
            Intrinsics.checkNotNullExpressionValue(ivCountDown, "ivCountDown");
            ivCountDown.setSelected(false);
            AppCompatImageView ivClock = (AppCompatImageView) this.activity.findCachedViewById(R.id.ivClock);
            Intrinsics.checkNotNullExpressionValue(ivClock, "ivClock");
            ivClock.setSelected(true);
            return;
        }
        AppCompatImageView ivCountDown2 = (AppCompatImageView) this.activity.findCachedViewById(R.id.ivCountDown);
        Intrinsics.checkNotNullExpressionValue(ivCountDown2, "ivCountDown");
        ivCountDown2.setSelected(true);
        AppCompatImageView ivClock2 = (AppCompatImageView) this.activity.findCachedViewById(R.id.ivClock);
        Intrinsics.checkNotNullExpressionValue(ivClock2, "ivClock");
        ivClock2.setSelected(false);
    }
}
