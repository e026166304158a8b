/*
 * One-off navigation requests for the lyrics screen: close it, or open the tap-to-seek restriction
 * for a track.
 */
package app.player.detail.event

sealed class PlayerFullScreenLyricsNavigation {

    object Dismiss : PlayerFullScreenLyricsNavigation()

    data class RestrictTapToSeek(val trackId: String, val isArtistPlan: Boolean) : PlayerFullScreenLyricsNavigation()
}
