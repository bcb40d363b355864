/*
 * Turns a fling on a LoopView into repeated FlingTask runs. Any pending future is cancelled first,
 * so two flings never run at once, and then the vertical velocity drives a new task every 10 ms.
 */
package app.player.loop;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;

import java.util.concurrent.TimeUnit;

public final class FlingListener extends GestureDetector.SimpleOnGestureListener
{
    public final LoopView loopView;

    public FlingListener(LoopView loopView)
    {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        loopView.cancelFuture();
        loopView.future = loopView.executor.scheduleWithFixedDelay(new FlingTask(loopView, velocityY), 0L, 10, TimeUnit.MILLISECONDS);
        loopView.setScrollState(2);
        // Returning true marks the fling as handled.
        return true;
    }
}
