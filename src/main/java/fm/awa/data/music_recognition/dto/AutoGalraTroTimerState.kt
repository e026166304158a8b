/*
 * Value holder for a single running flag, not running unless set.
 */
package fm.awa.data.music_recognition.dto

data class AutoGalraTroTimerState(
    val isRunning: Boolean = false
)
