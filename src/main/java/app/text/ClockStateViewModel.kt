/*
 * Holds the screen state as LiveData that MainActivity observes; modeLiveData starts at 0, while
 * the other two stay unset until written.
 */
package app.text

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the main screen: the digits' flip duration (ms), the clock mode (0 clock,
 * 1 countdown) and the control bar's shown fraction (0 hidden, 1 shown).
 */
class ClockStateViewModel : ViewModel() {
    val stateLiveData = MutableLiveData<Int>()
    val modeLiveData = MutableLiveData(0)
    val controlsLiveData = MutableLiveData<Float>()

    /**
     * Uses setValue, so it must be called on the main thread; MainActivity applies the value as
     * the MotionLayout progress.
     */
    fun setControlsAlpha(alpha: Float) {
        controlsLiveData.value = alpha
    }
}
