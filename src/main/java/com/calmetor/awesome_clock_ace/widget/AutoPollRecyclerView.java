/*
 * Scrolls a RecyclerView sideways on its own by posting a ScrollTask that moves it 2 px and
 * re-posts itself every 16 ms. The pollScheduled flag tracks whether the task is pending, and
 * startPolling and stopPolling change it together with the post. Nothing runs unless
 * autoPollingEnabled is true. Scrolling starts two seconds after attach, stops on detach, pauses
 * while a finger is down, and resumes 16 ms after the touch ends.
 */
package com.calmetor.awesome_clock_ace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    public boolean pollScheduled;
    public boolean autoPollingEnabled;
    public ScrollTask pollTask;

    public AutoPollRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pollTask = new ScrollTask(this);
    }

    /**
     * Cancels any pending task first, so a repeated call never queues two copies of the task; does
     * nothing while polling is disabled.
     */
    public final void startPolling(long j) {
        if (autoPollingEnabled) {
            if (pollScheduled) {
                stopPolling();
            }
            pollScheduled = true;
            postDelayed(pollTask, j);
        }
    }

    public void stopPolling() {
        if (autoPollingEnabled && pollScheduled) {
            pollScheduled = false;
            removeCallbacks(pollTask);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPollingEnabled && !pollScheduled) {
            startPolling(2000);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoPollingEnabled && pollScheduled) {
            stopPolling();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean z = true;
        // Action 0 is ACTION_DOWN and pauses scrolling; 1, 3 and 4 (UP, CANCEL, OUTSIDE) resume it
        // after 16 ms, and moves leave the state unchanged.
        if (action != 0) {
            if (action != 1 && action != 3 && action != 4) {
                z = false;
            }
            if (z && autoPollingEnabled && !pollScheduled) {
                startPolling(16);
            }
        } else if (autoPollingEnabled && pollScheduled) {
            stopPolling();
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Only stores the flag; a pending task reads it on its next run and stops re-posting.
     */
    public void setAutoPollingEnable(boolean z) {
        autoPollingEnabled = z;
    }

    public static class ScrollTask implements Runnable {
        /**
         * Held weakly so the queued runnable does not keep the view alive.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public ScrollTask(AutoPollRecyclerView autoPollRecyclerView) {
            this.viewRef = new WeakReference<>(autoPollRecyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView autoPollRecyclerView = viewRef.get();
            if (autoPollRecyclerView != null && autoPollRecyclerView.autoPollingEnabled && autoPollRecyclerView.pollScheduled) {
                autoPollRecyclerView.scrollBy(2, 0);
                // Re-posts directly rather than through startPolling, so pollScheduled stays true
                // and scrolling continues until a flag is cleared or the view is collected.
                autoPollRecyclerView.postDelayed(autoPollRecyclerView.pollTask, 16);
            }
        }
    }
}
