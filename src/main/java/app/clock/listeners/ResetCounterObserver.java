/*
 * Observes a Boolean flag and, when it is true, zeroes the cached clock view's lastUpdateTime;
 * false leaves the view untouched.
 */
package app.clock.listeners;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.zwh.flip.clock.fliclo.R;

import androidx.lifecycle.Observer;

public final class ResetCounterObserver implements Observer {
    public final FlipClockFragment fragment;

    public ResetCounterObserver(FlipClockFragment flipClockFragment) {
        this.fragment = flipClockFragment;
    }

    @Override
    public void onChanged(Object value) {
        Boolean reset = (Boolean) value;
        // Unboxing here means a null value throws.
        if (reset) {
            ((FlipClockView) this.fragment.getCachedView(R.id.flipClockView)).lastUpdateTime = 0L;
        }
    }
}
