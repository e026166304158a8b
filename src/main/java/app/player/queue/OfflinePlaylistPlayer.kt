/*
 * Reads a downloaded playlist's track ids inside a Realm block and passes them to the player
 * controller's addToNextTrack, typed as OfflinePlaylist. The work is deferred, so the Realm read
 * happens on each subscription rather than when the Completable is built, and it is subscribed on
 * the IO scheduler.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.download.query.DownloadedPlaylistQuery
import app.player.control.PlayerControllerFacade
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class OfflinePlaylistPlayer(
    private val realmUtil: RealmUtil,
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery,
    private val playerControllerCommand: PlayerControllerFacade
) : OfflinePlaylistCommand {

    override fun addPlaylistToNext(
        playlistId: String,
        interactionLogId: LogId?
    ): Completable = Completable.defer {
        addOfflinePlaylistToNext(playlistId, interactionLogId)
    }
        .subscribeOn(Schedulers.io())

    private fun addOfflinePlaylistToNext(
        playlistId: String,
        interactionLogId: LogId?,
    ) = realmUtil.withRealmBlock {
        // Only the first playlist returned for the id is used. The ids are copied out as plain
        // strings while the Realm block is still open.
        downloadedPlaylistQuery.getDownloadedPlaylist(
            playlistId = playlistId,
        ).firstOrNull()?.tracks?.map { it.trackId }
    }.let {
        // A missing playlist, a null track list and an empty one all give a completed Completable
        // with no controller call.
        if (it.isNullOrEmpty()) {
            Completable.complete()
        } else {
            playerControllerCommand.addToNextTrack(
                trackIds = it,
                mediaPlaylistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.OfflinePlaylist,
                interactionLogId = interactionLogId
            )
        }
    }
}
