/*
 * One method per outcome, so an implementer handles a pick and a reset separately.
 */
package app.dialog.picker;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Receives ColorPickerDialog's buttons: confirm passes the picked bean (null when nothing was
 * picked), revert asks to restore the row's default colour.
 */
public interface DialogHost {
    void onColorPicked(MultiColorBean colorBean);

    void onColorCleared();
}
