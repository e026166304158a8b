/*
 * Appends a downloaded playlist's tracks to the end of the player queue. Completable.defer holds
 * the Realm lookup until subscription, and subscribeOn runs it on the IO scheduler. The track ids
 * of the first matching downloaded playlist go to addToLastTrack as an OfflinePlaylist source.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.download.query.DownloadedPlaylistQuery
import app.player.control.PlayerControllerFacade
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PlaylistPlayerImpl2(
    private val realmUtil: RealmUtil,
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery,
    private val playerControllerCommand: PlayerControllerFacade,
) : PlaylistPlayer {

    override fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable =
        Completable.defer {
            val trackIds = realmUtil.withRealmBlock {
                downloadedPlaylistQuery.getDownloadedPlaylist(playlistId)
                    .firstOrNull()
                    ?.tracks
                    ?.map { it.trackId }
            }
            // A missing playlist, or one with no tracks, completes without adding anything rather
            // than erroring, unlike the downloaded-tracks player.
            if (trackIds.isNullOrEmpty()) return@defer Completable.complete()

            playerControllerCommand.addToLastTrack(
                trackIds = trackIds,
                mediaPlaylistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.OfflinePlaylist,
                interactionLogId = interactionLogId
            )
        }.subscribeOn(Schedulers.io())
}
