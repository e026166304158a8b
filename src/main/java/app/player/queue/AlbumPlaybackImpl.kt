/*
 * Appends an album's tracks to the end of the play queue. It first runs the album sync for the id.
 * Next it reads the album's track ids from Realm. Only then does it hand them to the player
 * controller. An album with no stored detail, or one with no tracks, completes without queuing
 * anything.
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

class AlbumPlaybackImpl(
    private val realmUtil: RealmUtil,
    private val albumDetailQuery: AlbumDetailSource,
    private val albumDetailCommand: AlbumSync,
    private val playerControllerCommand: PlayerControllerFacade
) : AlbumPlayback {

    override fun playAlbum(albumId: String, interactionLogId: LogId?): Completable {
        // The Realm read sits inside the andLazy block, so it is built after the sync step rather
        // than when playAlbum is called.
        return albumDetailCommand.syncByIdIfNeeded(albumId).andLazy {
            // Only the first detail row is used. A missing row, or a row with no playlists, yields
            // null, and the check below treats null like an empty list.
            val trackIds = realmUtil.withRealmBlock {
                albumDetailQuery.loadAlbumDetail(albumId)
                    .firstOrNull()
                    ?.playlists
                    ?.map { it.trackId }
            }
            if (trackIds.isNullOrEmpty()) {
                Completable.complete()
            } else {
                // The track ids are appended under the album id as the playlist id, with the Album
                // type and the caller's log id.
                playerControllerCommand.addToLastTrack(
                    trackIds,
                    albumId,
                    MediaPlaylistType.Album,
                    interactionLogId
                )
            }
        }

    }

}
