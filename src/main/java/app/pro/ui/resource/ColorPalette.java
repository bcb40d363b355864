/*
 * Three parallel arrays share positions: position i is label font_names[i] with fontPaths[i], or
 * soundNames[i] with SOUND_RES[i]. A new entry must go into each matching array at the same index.
 * The private constructor leaves instance as the only object.
 */
package app.pro.ui.resource;

import com.zwh.flip.clock.fliclo.R;

/**
 * The clock's fonts and sounds, indexed by the positions ClockSettings2 stores
 * (clock_font_position, clock_sound_position).
 */
public final class ColorPalette {
    public static final ColorPalette instance = new ColorPalette();

    /** Font files under assets, in the order of the font_names labels. */
    public static final String[] fontPaths = {
            "fonts/dejavu_sans.ttf",
            "fonts/dejavu_sans_bold.ttf",
            "fonts/dejavu_serif.ttf",
            "fonts/dejavu_sans_mono.ttf"
    };

    /** Sound names (string ids); position 0 is no sound. */
    public static final Integer[] soundNames = {
            R.string.sound_none,
            R.string.sound_tick,
            R.string.sound_click,
            R.string.sound_flip
    };

    /** Sound resources (raw ids) for the same positions; 0 plays nothing. */
    public static final int[] SOUND_RES = {
            0,
            R.raw.sound_tick,
            R.raw.sound_click,
            R.raw.sound_flip
    };

    private ColorPalette() {
    }
}
