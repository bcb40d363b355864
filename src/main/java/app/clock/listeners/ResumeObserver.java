/*
 * Reapplies the fragment's clock settings each time a Configuration value is observed, except
 * while the fragment still reports its first start.
 */
package app.clock.listeners;

import android.content.res.Configuration;

import androidx.lifecycle.Observer;

public final class ResumeObserver implements Observer {
    public final FlipClockFragment fragment;

    public ResumeObserver(FlipClockFragment flipClockFragment) {
        this.fragment = flipClockFragment;
    }

    @Override
    public void onChanged(Object value) {
        Configuration configuration = (Configuration) value;
        // The Configuration is never read; its arrival only triggers the reapply.
        if (this.fragment.firstStart) {
            return;
        }
        this.fragment.applyClockSettings();
    }
}
