/*
 * The adapter owns the selection, and the dialog only reads adapter.selectedIndex on OK. Both the
 * cancel button and a cancel by back or an outside tap run revert, which goes through
 * ClockSettings so that save stores the position.
 */
package app.pro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ClockSettings;
import app.billing.ClockSettings2;
import app.clock.core.dialog.SoundPickListener;
import app.pro.ui.resource.ColorPalette;
import app.purchase.ui.SoundSelectAdapter;

import com.zwh.flip.clock.fliclo.R;

/**
 * List of the clock sounds (SoundSelectAdapter, which hands a tapped sound to the clock at once).
 * OK stores the checked position (clock_sound_position) and tells the listener; cancel puts the
 * stored sound back.
 */
public final class SoundDialog {
    public final Context context;
    public SoundPickListener listener;
    public final AlertDialog dialog;
    public final SoundSelectAdapter adapter;
    /** The stored position when the dialog opened: a tapped row is stored at once, cancel restores this. */
    public final int openedPosition = ClockSettings2.getClockSoundPosition();

    public SoundDialog(Activity activity) {
        this.context = activity;
        this.adapter = new SoundSelectAdapter(activity);
        RecyclerView list = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.dialog_sound_select, null, false);
        list.setAdapter(adapter);
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.sound_dialog_title)
                .setView(list)
                .setPositiveButton(android.R.string.ok, (d, which) -> confirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> revert())
                .setOnCancelListener(d -> revert())
                .create();
    }

    public final void confirm() {
        int position = adapter.selectedIndex;
        // A selectedIndex outside soundNames stores nothing and skips the listener.
        if (position < 0 || position >= ColorPalette.soundNames.length) {
            return;
        }
        // The list position, not the raw id, is what gets stored.
        ClockSettings2.cache.put("clock_sound_position", String.valueOf(position));
        if (listener != null) {
            listener.setSoundLabel(position);
        }
    }

    public final void revert() {
        ClockSettings settings = ClockSettings.Companion.getInstance(context);
        // Example: if the dialog opened at position 2, SOUND_RES[2] is set here, and save maps it
        // back to 2 and stores that.
        settings.soundPosition = ColorPalette.SOUND_RES[openedPosition];
        settings.save();
    }
}
