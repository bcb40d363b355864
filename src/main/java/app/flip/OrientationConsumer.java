package app.flip;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.calmetor.awesome_clock_ace.view.FlipClockView;

import g.a.k.c;

public final class OrientationConsumer<T> implements c {
    public final FlipClockView view;

    public OrientationConsumer(FlipClockView view) {
        this.view = view;
    }

    @Override
    public void a(Object value) {
        // The value must be a non-null Boolean; unboxing null throws NullPointerException.
        Boolean isPortrait = (Boolean) value;
        if (isPortrait) {
            MotionLayout motion = this.view.mMotion;
            motion.t(0f);
        } else {
            MotionLayout motion = this.view.mMotion;
            motion.I();
        }
    }
}
