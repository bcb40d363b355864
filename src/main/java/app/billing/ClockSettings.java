package app.billing;

import android.content.Context;

import app.player.PlayerController;
import app.pro.ui.resource.ColorPalette;

/**
 * The clock's sound settings: the picked sound (its position is stored as clock_sound_position,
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
        this.soundPosition = ClockSettings2.getClockSoundPosition();
    }

    /**
     * Reads the stored sound back and plays it for this tick; position 0 is silent.
     */
    public final void update() {
        soundPosition = ClockSettings2.getClockSoundPosition();
        if (soundPosition > 0 && soundPosition < ColorPalette.SOUND_RES.length && ColorPalette.SOUND_RES[soundPosition] != 0) {
            player.play(ColorPalette.SOUND_RES[soundPosition]);
        }
    }

    public final void save() {
        ClockSettings2.cache.put("clock_sound_position", String.valueOf(soundPosition));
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
