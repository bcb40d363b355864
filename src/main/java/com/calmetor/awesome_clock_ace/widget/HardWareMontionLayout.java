/*
 * A MotionLayout that always renders through a hardware layer, by passing layer type 2
 * (View.LAYER_TYPE_HARDWARE) to setLayerType.
 */
package com.calmetor.awesome_clock_ace.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class HardWareMontionLayout extends MotionLayout {
    public HardWareMontionLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setLayerType(2, null);
    }
}
