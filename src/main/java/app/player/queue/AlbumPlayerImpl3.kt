/*
 * Queues an album's tracks behind the current track once the album detail has been synced.
 * playAlbum first runs the sync Completable from syncByIdIfNeeded. It then reads the album detail
 * inside a Realm session and collects the track id of each playlist entry. That list goes to the
 * controller's addToNextTrack, tagged as an Album playlist with the album id and the log id.
 */
package app.player.queue

import album.AlbumDetailSource
import album.AlbumSync
import app.player.control.PlayerControllerFacade
import app.data.realm.RealmUtil
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

internal class AlbumPlayerImpl3(
    private val realmUtil: RealmUtil,
    private val albumDetailQuery: AlbumDetailSource,
    private val albumDetailCommand: AlbumSync,
    private val playerControllerCommand: PlayerControllerFacade,
) : AlbumPlayer4 {
    override fun playAlbum(
        albumId: String,
        interactionLogId: LogId?
    ): Completable {
        return albumDetailCommand.syncByIdIfNeeded(albumId)
            .andLazy {
                realmUtil.withRealm {
                    albumDetailQuery.loadAlbumDetail(albumId)
                        .firstOrNull()
                        ?.playlists
                        ?.map { it.trackId }
                }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { tracks ->
                        playerControllerCommand.addToNextTrack(
                            tracks,
                            albumId,
                            MediaPlaylistType.Album,
                            interactionLogId
                        )
                    }
                    ?: Completable.complete()
            }
    }
}
