/*
 * Starts playback of the not-downloaded tracks at a given index. The account check delegate runs
 * first, then the playability check for the requested track id. Only after both complete are the
 * content ids read inside a Realm block. The ids become one playlist source typed as
 * not-downloaded tracks. That source is wrapped in a queue source carrying the requested index and
 * passed to the player controller. An error from either check ends the chain before the read.
 */
package app.player.queue

import app.data.realm.RealmUtil
import f.a.e.offline.NotDownloadedTracksSource
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlayNotDownloadedTracksUseCase(
    private val realmUtil: RealmUtil,
    private val notDownloadedTrackQuery: NotDownloadedTracksSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : IndexedTrackPlayer {

    override fun playIndexedTrack(trackIndex: Int, trackId: String, interactionLogId: LogId?): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .subscribeOn(Schedulers.io())
            .andLazy {
                val contentIds = realmUtil.withRealmBlock {
                    notDownloadedTrackQuery.getTracks().map { it.contentId }
                }
                // With no not-downloaded tracks the call just completes and trackIndex is unused.
                // The playability check has still run by this point.
                if (contentIds.isEmpty()) {
                    Completable.complete()
                } else {
                    // The playlistId is the same fixed literal on every call. trackIds carries
                    // every content id in the order the query returned them.
                    val mediaPlaylistSourceContext = MediaPlaylistSource(
                        playlistId = "id",
                        trackIds = contentIds,
                        type = MediaPlaylistType.NotDownloadedTracks,
                        interactionLogId = interactionLogId,
                    )
                    // trackIndex is not range-checked here. For example, index 2 with five content
                    // ids refers to the third id in the list built above.
                    val mediaQueueSource = MediaQueueSource(
                        mediaPlaylistSources = listOf(mediaPlaylistSourceContext),
                        trackIndex = trackIndex,
                    )
                    playerControllerCommand.playByMediaQueueSource(mediaQueueSource)
                }
            }
    }
}
