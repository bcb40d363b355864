/*
 * Only bit 2 of mask is checked: mask 2 picks R.style.dialog_style, while mask 0 uses themeResId
 * as given.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.zwh.flip.clock.fliclo.R;

/**
 * Base of the app's small dialogs over an activity, in the app's dialog style unless a theme is given.
 */
public class PickerDialog extends Dialog {

    // each set bit of mask replaces the matching argument with its default value
    public PickerDialog(Activity activity, int themeResId, int mask) {
        super(activity, (mask & 2) != 0 ? R.style.dialog_style : themeResId);
    }
}
