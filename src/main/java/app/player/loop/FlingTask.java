/*
 * The task itself only updates totalScrollY and velocity; redrawing and the final snap are left to
 * loopView's handler.
 */
package app.player.loop;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;

/**
 * Runs every 10 ms after a fling: turns the wheel by the current speed and slows it down, then
 * asks LoopHandler to snap to the nearest row once the speed is spent.
 */
public final class FlingTask implements Runnable {
    private static final float MAX_VELOCITY = 2000f;
    private static final float DECELERATION = 20f;

    public final LoopView loopView;
    public float velocity;

    public FlingTask(LoopView loopView, float velocityY) {
        this.loopView = loopView;
        // Example: a fling of -3500 is clamped to -2000.
        this.velocity = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocityY));
    }

    @Override
    public final void run() {
        if (Math.abs(velocity) <= DECELERATION) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // a finger moving down (positive velocity) turns the wheel back to earlier items
        loopView.totalScrollY -= velocity * 10f / 1000f;
        velocity = velocity > 0 ? velocity - DECELERATION : velocity + DECELERATION;
        loopView.handler.sendEmptyMessage(1000);
    }
}
