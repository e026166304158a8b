/*
 * Appends an album's tracks to the end of the player queue for offline use. The album sync call
 * runs first. After it completes, the album detail is read inside a Realm block, and the track ids
 * of the first result are collected. Those ids go to the player controller together with the album
 * id, the offline-album type and the optional log id.
 */
package app.player.queue

import album.AlbumDetailSource
import album.AlbumSync
import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class OfflineAlbumPlayerImpl(
    private val realmUtil: RealmUtil,
    private val albumDetailQuery: AlbumDetailSource,
    private val albumDetailCommand: AlbumSync,
    private val playerControllerCommand: PlayerControllerFacade,
): OfflineAlbumPlayer {
    override fun playOfflineAlbum(albumId: String, interactionLogId: LogId?): Completable {
            // The Realm read and the queueing are chained after the sync Completable with andLazy,
            // so a failed sync ends the chain before anything is queued.
            return albumDetailCommand.syncByIdIfNeeded(albumId).andLazy {
                val trackIds = realmUtil.withRealmBlock {
                    albumDetailQuery.loadAlbumDetail(albumId)
                        .firstOrNull()
                        ?.playlists
                        ?.map { it.trackId }
                }
                // Three cases complete without touching the queue: no stored album, an album whose
                // playlists are null, or an empty track list.
                if (trackIds.isNullOrEmpty()) {
                    Completable.complete()
                } else {
                    playerControllerCommand.addToLastTrack(trackIds, albumId, MediaPlaylistType.OfflineAlbum, interactionLogId)
                }
            }
    }
}
