/*
 * Keeps only the latest Configuration, written by MainActivity.onConfigurationChanged; it stays
 * empty until the first change, so observers get nothing before that.
 */
package app.viewmodel

import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Carries the activity's configuration changes to the clock fragment and the dialogs, which
 * re-apply their settings or sizes when it changes.
 */
class ClockViewModel : ViewModel() {
    val configLiveData = MutableLiveData<Configuration>()
}
