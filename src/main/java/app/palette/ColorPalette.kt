/*
 * The lists hold resource ids and asset paths, not resolved colours, so callers resolve them
 * against a context. Each gradient entry lists its start id first and its end id second; picture
 * entries are paths relative to the assets folder.
 */
package app.palette

import com.zwh.flip.clock.fliclo.R

/**
 * Entries of the colour picker's three tabs: pure colours, gradients (start and end colour) and
 * pictures under assets.
 */
object ColorPalette {
    val pureColorIds = listOf(
        R.color.palette_white, R.color.palette_red, R.color.palette_orange, R.color.palette_yellow,
        R.color.palette_green, R.color.palette_teal, R.color.palette_blue, R.color.palette_indigo,
        R.color.palette_purple, R.color.palette_pink, R.color.palette_black
    )

    val gradientColorIds = listOf(
        listOf(R.color.gradient_1_start, R.color.gradient_1_end),
        listOf(R.color.gradient_2_start, R.color.gradient_2_end),
        listOf(R.color.gradient_3_start, R.color.gradient_3_end),
        listOf(R.color.gradient_4_start, R.color.gradient_4_end),
        listOf(R.color.gradient_5_start, R.color.gradient_5_end),
        listOf(R.color.gradient_6_start, R.color.gradient_6_end)
    )

    val pictureAssets = listOf("picture/bg_1.png", "picture/bg_2.png", "picture/bg_3.png", "picture/bg_4.png")
}
