/*
 * Single-method callback; the duration arrives as a Long.
 */
package app.dialog.picker

/**
 * Receives the duration confirmed in TimerDurationDialog, in seconds.
 */
interface DurationCallback {
    fun onDurationPicked(seconds: Long)
}
