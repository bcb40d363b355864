/*
 * Rx consumer that drives the flip view's motion layout from a Boolean: true resets the layout to
 * its start, and false animates it to its end. A non-Boolean value throws ClassCastException, and
 * null throws when it is unboxed.
 */
package app.flip;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.calmetor.awesome_clock_ace.view.FlipClockView;

import io.reactivex.functions.Consumer;

public final class OrientationConsumer<T> implements Consumer {
    public final FlipClockView view;

    public OrientationConsumer(FlipClockView view) {
        this.view = view;
    }

    @Override
    public void accept(Object value) {
        Boolean isPortrait = (Boolean) value;
        if (isPortrait) {
            MotionLayout motion = this.view.mMotion;
            // setProgress jumps to the start at once, while transitionToEnd below animates.
            motion.setProgress(0f);
        } else {
            MotionLayout motion = this.view.mMotion;
            motion.transitionToEnd();
        }
    }
}
