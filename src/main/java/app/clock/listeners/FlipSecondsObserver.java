/*
 * Applies a new flip-animation duration, delivered as an Integer, to the fragment's cached clock
 * view and to its low-hour, low-minute and low-second digits, then refreshes the view.
 */
package app.clock.listeners;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;
import com.zwh.flip.clock.fliclo.R;

import androidx.lifecycle.Observer;

public final class FlipSecondsObserver implements Observer {
    public final FlipClockFragment fragment;

    public FlipSecondsObserver(FlipClockFragment flipClockFragment) {
        this.fragment = flipClockFragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast assumes a non-null Integer; a null value fails at intValue() below.
        Integer newValue = (Integer) value;
        FlipClockView flipClockView = (FlipClockView) this.fragment.getCachedView(R.id.flipClockView);
        int intValue = newValue.intValue();
        flipClockView.flipDuration = intValue;
        TabDigit lowHour = flipClockView.mCharLowHour;
        lowHour.flipDuration = intValue;
        TabDigit lowMinute = flipClockView.mCharLowMinute;
        lowMinute.flipDuration = intValue;
        TabDigit lowSecond = flipClockView.mCharLowSecond;
        lowSecond.flipDuration = intValue;
        // The same lastUpdateTime reset that ResetCounterObserver performs is done before
        // refresh(), so the new duration is used on this redraw.
        flipClockView.lastUpdateTime = 0L;
        flipClockView.refresh();
    }
}
