/*
 * Immutable snapshot holding one running flag that defaults to false.
 */
package fm.awa.data.music_recognition.dto

data class AutoGalraTroState(
    val isRunning: Boolean = false
)
