/*
 * Main-looper handler that acts on message 10 while the flip view is not paused. It refreshes the
 * shared clock settings, then posts the view's runnable. A paused view drops the message without
 * posting anything.
 */
package app.flip;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.billing.ClockSettings;

public final class TickHandler extends Handler {
    public final TickHandlerFactory ticker;

    public TickHandler(TickHandlerFactory ticker, Looper looper) {
        super(looper);
        this.ticker = ticker;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 10 && !this.ticker.view.isPaused) {
            // The settings are refreshed before every tick, so the runnable reads current values.
            ClockSettings.Companion.getInstance(this.ticker.context).update();
            Runnable runnable = this.ticker.view.runnable;
            post(runnable);
        }
    }
}
