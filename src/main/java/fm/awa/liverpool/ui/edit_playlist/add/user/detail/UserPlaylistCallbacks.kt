/*
 * Actions the playlist rows report: opening a playlist and asking for more.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail

interface UserPlaylistCallbacks {

    fun openPlaylist(playlistId: String)

    fun notifyLoadMore()

}
