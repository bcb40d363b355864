/*
 * Each tab change swaps the shared adapter's list; any position above 1 falls to pictures.
 */
package app.dialog.picker

import com.google.android.material.tabs.TabLayout

/**
 * Shows the list of the selected tab: 0 pure, 1 gradient, 2 picture.
 */
class ColorTabListener(val dialog: ColorPickerDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> dialog.colorAdapter.setItems(dialog.pureColors)
            1 -> dialog.colorAdapter.setItems(dialog.gradientColors)
            else -> dialog.colorAdapter.setItems(dialog.pictureColors)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Reselecting does nothing, so the shown list and its selection stay as they are.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
