/*
 * Carries spectrum values as floats, empty by default, next to a SIZE constant of 100.
 */
package fm.awa.data.media_player.dto

data class PlaybackSpectra(val spectra: FloatArray = FloatArray(0)) {
    companion object {
        const val SIZE = 100
    }
}
