/*
 * The dialog is built once in the constructor, starting from the stored position. Taps only move
 * checkedPosition, and nothing is saved until OK runs confirm.
 */
package app.pro.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.billing.ClockSettings2;
import app.clock.core.dialog.FontPickListener;
import app.pro.ui.resource.ColorPalette;

import com.zwh.flip.clock.fliclo.R;

/**
 * Single-choice list of the clock fonts. OK stores the checked position (clock_font_position) and
 * hands its font path to the listener; cancel leaves the stored font as it was.
 */
public final class FontDialog {
    public final Context context;
    public FontPickListener listener;
    public final AlertDialog dialog;
    public int checkedPosition;

    public FontDialog(Activity activity) {
        this.context = activity;
        this.checkedPosition = ClockSettings2.getClockFontPosition();
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.font_dialog_title)
                .setSingleChoiceItems(R.array.font_names, checkedPosition, (d, which) -> checkedPosition = which)
                .setPositiveButton(android.R.string.ok, (d, which) -> confirm())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public final void confirm() {
        // The range check keeps the stored value a valid index into fontPaths; with four fonts, 4
        // is refused.
        if (checkedPosition < 0 || checkedPosition >= ColorPalette.fontPaths.length) {
            return;
        }
        ClockSettings2.cache.put("clock_font_position", String.valueOf(checkedPosition));
        // listener may be unset; the position is saved even then.
        if (listener != null) {
            listener.applyFont(ColorPalette.fontPaths[checkedPosition]);
        }
    }
}
