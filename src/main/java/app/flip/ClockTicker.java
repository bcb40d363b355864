/*
 * Runnable for one flip-clock tick. It advances the view's counter, flips digits, and re-queues
 * itself as handler message 10 at an absolute uptime. In mode 1 it counts down, pacing from the
 * view's lastTime, which moves ahead 1000ms per tick. In other modes it counts up and aligns to
 * the next whole second. The low second digit flips on every tick. The low minute digit flips, and
 * the view shifts for burn-in, every 60 counts; the low hour digit flips every 3600.
 */
package app.flip;

import android.os.SystemClock;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

public final class ClockTicker implements Runnable {
    public final FlipClockView view;

    public ClockTicker(FlipClockView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        boolean countingDown;
        long nextTime;
        int mode = this.view.mode;
        if (mode == 1) {
            countingDown = true;
        } else {
            countingDown = false;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (countingDown) {
            FlipClockView flipClockView = this.view;
            // Adding to the previous target rather than to the current time keeps delays from
            // building up across ticks.
            flipClockView.lastTime += 1000;
            nextTime = flipClockView.lastTime;
        } else {
            // start of the next full second
            nextTime = 1000 - uptimeMillis % 1000 + uptimeMillis;
        }
        FlipClockView flipClockView2 = this.view;
        if (countingDown) {
            long remaining = flipClockView2.counter - 1;
            flipClockView2.counter = remaining;
            // Going below zero returns before scheduling the next message, so the countdown stops
            // at zero.
            if (remaining < 0) {
                return;
            }
        } else {
            flipClockView2.counter++;
        }
        TabDigit lowSecond = this.view.mCharLowSecond;
        lowSecond.tick();
        // Example: counting down from 125 reaches 120 after five ticks, which flips the minute
        // digit.
        if (this.view.counter % 60 == 0) {
            TabDigit lowMinute = this.view.mCharLowMinute;
            lowMinute.tick();
            this.view.moveForBurnIn();
        }
        if (this.view.counter % 3600 == 0) {
            TabDigit lowHour = this.view.mCharLowHour;
            lowHour.tick();
        }
        // sendEmptyMessageAtTime takes a time on the same uptimeMillis clock used above.
        FlipClockView.getHandler(this.view).sendEmptyMessageAtTime(10, nextTime);
    }
}
