/*
 * pendingBean is set before updateSelection, so the dialog already holds the new pick when the
 * mark moves.
 */
package app.dialog.picker

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean

/**
 * Remembers the tapped entry as the dialog's pending pick and moves the selection mark to it.
 */
class ColorSelectListener(val dialog: ColorPickerDialog) : (MultiColorBean, Int) -> Unit {
    override fun invoke(bean: MultiColorBean, position: Int) {
        dialog.pendingBean = bean
        dialog.updateSelection(bean, position)
    }
}
