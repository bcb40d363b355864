/*
 * Exposes the generated styleable array so code outside the resource class can read it.
 */
package app.pro.ui;

import com.zwh.flip.clock.fliclo.R;

/**
 * Attributes of ColorStatusItem, read by index 0-7 in this order.
 */
public final class ColorStatusAttrs {
    public static final int[] styleable = R.styleable.ColorStatusItem;
}
