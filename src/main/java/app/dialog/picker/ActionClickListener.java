/*
 * Routes clicks from the color picker dialog's buttons to its host, and the kind given to the
 * constructor picks which button this listener serves. Kind 0 tells the host that the color was
 * cleared. Kind 1 hands the dialog's pendingBean to the host as the picked color. Either kind does
 * nothing when the dialog has no host set.
 */
package app.dialog.picker;

import app.dialog.picker.ColorPickerDialog;
import app.dialog.picker.DialogHost;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogHost dialogHost = ((ColorPickerDialog) this.owner).host;
                if (dialogHost != null) {
                    dialogHost.onColorCleared();
                    return;
                }
                return;
            case 1:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.owner;
                DialogHost confirmHost = colorPickerDialog.host;
                if (confirmHost != null) {
                    confirmHost.onColorPicked(colorPickerDialog.pendingBean);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
