/*
 * Forwards a playlist id to PlaylistDetailSyncer.syncDetailById and returns its Completable as the
 * detail operation.
 */
package app.playlist.source

import app.myplaylist.sync.PlaylistDetailSyncer
import io.reactivex.rxjava3.core.Completable

class PlaylistDetailImpl(
    private val playlistDetailCommand: PlaylistDetailSyncer
) : PlaylistDetailSource {
    override fun observePlaylistDetail(playlistId: String): Completable {
        return playlistDetailCommand.syncDetailById(playlistId)
    }
}
