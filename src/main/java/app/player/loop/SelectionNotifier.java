/*
 * As a Runnable it can be posted to run later. The selected item is read when it runs, not when
 * posted, and a null listener makes it do nothing.
 */
package app.player.loop;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;

/**
 * Tells the wheel's listener which item ended in the middle row.
 */
public final class SelectionNotifier implements Runnable {
    public final LoopView loopView;

    public SelectionNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        if (loopView.listener != null) {
            loopView.listener.onItemSelected(loopView.getSelectedItem());
        }
    }
}
