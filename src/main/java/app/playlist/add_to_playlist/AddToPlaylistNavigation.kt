/*
 * Screen exits: open playlist editing for a track, or go back.
 */
package app.playlist.add_to_playlist

sealed class AddToPlaylistNavigation {
    data class ToEditPlaylist(val trackId: String) : AddToPlaylistNavigation()
    object ToPrevious : AddToPlaylistNavigation()
}
