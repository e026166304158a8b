/*
 * Deletes a playlist through PlaylistCacheActions, then uses andLazy to chain a light sync request
 * on the same object.
 */
package app.editplaylist

import app.myplaylist.sync.PlaylistCacheActions
import fm.awa.common.rx.andLazy

class PlaylistDeleter(
    private val myPlaylistCommand: PlaylistCacheActions
) : PlaylistDeleteAction {

    override fun deletePlaylist(playlistId: String) =
        myPlaylistCommand.deletePlaylist(playlistId)
            .andLazy { myPlaylistCommand.requestSyncLite() }
}
