/*
 * One shared settings object per process is built from the application context, so the singleton's
 * player holds no activity. update and save translate between the two forms of the sound: the
 * stored list position and the raw resource id held in soundPosition. Callers set soundPosition to
 * a resource id and call save; update reads the stored position back on each tick.
 */
package app.billing;

import android.content.Context;

import app.player.PlayerController;
import app.pro.ui.resource.ColorPalette;

/**
 * The clock's sound settings: the picked sound (its list position is stored as clock_sound_position,
 * the value ClockSettings2.getClockSoundPosition reads), played through the app's player on each
 * tick, and whether the clock floats in picture-in-picture.
 */
public final class ClockSettings {
    public static final Companion Companion = new Companion();

    private static ClockSettings settings;

    public int soundPosition;
    public boolean inPipMode;
    public final PlayerController player;

    private ClockSettings(Context context) {
        this.player = new PlayerController(context);
    }

    /**
     * Reads the stored sound back (soundPosition is its raw resource, 0 for none) and plays it for this tick.
     */
    public final void update() {
        int position = ClockSettings2.getClockSoundPosition();
        // Example: stored position 2 gives SOUND_RES[2]; a position outside the array becomes 0,
        // which plays nothing.
        soundPosition = position >= 0 && position < ColorPalette.SOUND_RES.length ? ColorPalette.SOUND_RES[position] : 0;
        if (soundPosition != 0) {
            player.play(soundPosition);
        }
    }

    /** Stores the list position of the sound in soundPosition. */
    public final void save() {
        for (int i = 0; i < ColorPalette.SOUND_RES.length; i++) {
            if (ColorPalette.SOUND_RES[i] == soundPosition) {
                ClockSettings2.cache.put("clock_sound_position", String.valueOf(i));
            }
        }
    }

    public static final class Companion {
        public final synchronized ClockSettings getInstance(Context context) {
            if (settings == null) {
                settings = new ClockSettings(context.getApplicationContext());
            }
            return settings;
        }
    }
}
