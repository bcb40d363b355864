/*
 * A single MutableLiveData is shared app-wide; it holds no value until first set, so observers
 * fire only after that.
 */
package app.billing

import androidx.lifecycle.MutableLiveData

/**
 * Signals the clock that the countdown duration was changed in Settings.
 */
object ThemeManager {
    @JvmField
    val themeState = ThemeState()

    class ThemeState {
        @JvmField
        val durationChanged = MutableLiveData<Boolean>()
    }
}
