/*
 * Callbacks a playlist list sends: a tapped playlist with its position, and dismiss.
 */
package app.roomrequest.detail

interface PlaylistClickListener {
    fun onPlaylistClick(playlistId: String, position: Int)
    fun dismiss()
}
