/*
 * Sealed action type for this list; ToDetail carries a playlist id plus its list of media playlist
 * ids.
 */
package app.downloaded.playlist.list

sealed class DownloadedPlaylistAction {
    data class ToDetail(
        val playlistId: String,
        val mediaPlaylistIds: List<String>
    ) : DownloadedPlaylistAction()
}
