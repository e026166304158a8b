/*
 * Queues an album's tracks to play next. It first syncs the album detail, then reads the stored
 * track ids through Realm and hands them to the player controller, and it completes without
 * further work when there is nothing to queue.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import album.AlbumDetailSource
import album.AlbumSync
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class AlbumPlayerImpl(
    val realmUtil: RealmUtil,
    val albumDetailQuery: AlbumDetailSource,
    val albumDetailCommand: AlbumSync,
    val playerControllerCommand: PlayerControllerFacade
) : AlbumPlayer {

    override fun playAlbum(albumId: String, interactionLogId: LogId?): Completable {
        return albumDetailCommand.syncByIdIfNeeded(albumId).andLazy {
            val trackIds = realmUtil.withRealmBlock {
                // This yields null when no detail row exists or its playlists list is null; only
                // the first row is used.
                albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()?.playlists?.map { it.trackId }
            }
            // Null and empty both complete without touching the queue.
            if (trackIds.isNullOrEmpty()) {
                Completable.complete()
            } else {
                playerControllerCommand.addToNextTrack(
                    trackIds = trackIds,
                    mediaPlaylistId = albumId,
                    mediaPlaylistType = MediaPlaylistType.OfflineAlbum,
                    interactionLogId = interactionLogId
                )
            }
        }
    }
}
