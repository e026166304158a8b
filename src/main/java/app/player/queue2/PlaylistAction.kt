/*
 * Result of a playlist request: track IDs for a new playlist, or no tracks.
 */
package app.player.queue2

sealed class PlaylistAction {

    data class CreatePlaylist(val trackIds: List<String>) : PlaylistAction()

    object NoTracks : PlaylistAction()
}
