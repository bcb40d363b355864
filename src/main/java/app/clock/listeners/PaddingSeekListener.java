/*
 * Pushes a seek bar's progress as padding onto the low second, minute and hour digits of the clock
 * view cached by the holder's fragment. Only the progress callback does any work, and the touch
 * start and stop callbacks are left empty.
 */
package app.clock.listeners;

import android.widget.SeekBar;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;
import com.zwh.flip.clock.fliclo.R;

public final class PaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PaddingHolder holder;

    public PaddingSeekListener(PaddingHolder paddingHolder) {
        this.holder = paddingHolder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code arrive with fromUser false and are ignored, so only a drag by the
        // user changes the digit padding.
        if (fromUser) {
            // The view is looked up on every change, so the holder's fragment must already have a
            // cached flipClockView.
            FlipClockView flipClockView = (FlipClockView) this.holder.fragment.getCachedView(R.id.flipClockView);
            TabDigit lowSecond = flipClockView.mCharLowSecond;
            lowSecond.setPadding(progress);
            TabDigit lowMinute = flipClockView.mCharLowMinute;
            lowMinute.setPadding(progress);
            TabDigit lowHour = flipClockView.mCharLowHour;
            lowHour.setPadding(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
