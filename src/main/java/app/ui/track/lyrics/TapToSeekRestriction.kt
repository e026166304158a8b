/*
 * Marks tap-to-seek as restricted for a track, with an artist-plan flag.
 */
package app.ui.track.lyrics

sealed class TapToSeekRestriction {
    data class RestrictTapToSeek(val trackId: String, val isArtistPlan: Boolean) :
        TapToSeekRestriction()
}
