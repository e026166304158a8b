/*
 * These are the callbacks the view model forwards playlist taps and menu actions to.
 */
package app.user.playlists.ui

interface UserPlaylistsListener {
    fun onPlaylistClicked(playlistId: String, position: Int)
    fun onPlaylistTracksSelected(playlistId: String, playlistIds: List<String>, position: Int)
}
