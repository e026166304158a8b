/*
 * Holds a single volume reading as a Double.
 */
package fm.awa.data.music_recognition.dto

data class GalraTroVolume(
    val volume: Double
)
