/*
 * Builds a one-playlist media queue from the stored track playback history and asks the player
 * controller to play it. Both entry points first invoke checkAccountForFreePlaybackTimeDelegate.
 * playAtPosition then also runs the playable check for the requested track, and each later step is
 * chained with andLazy. History ids are read in a Realm block and wrapped in a MediaPlaylistSource
 * of type PlayHistoryTracks. That source is handed to playByMediaQueueSource, with the position as
 * the optional track index.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import f.a.e.playbackhistory.TrackPlaybackHistoryCountProvider
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

internal class PlayHistoryPlayer(
    private val realmUtil: RealmUtil,
    private val trackPlaybackHistoryQuery: TrackPlaybackHistoryCountProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PlaybackStarter {

    override fun playFromStart(
        interactionLogId: LogId?
    ) = checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
            // A null position leaves trackIndex unset in the MediaQueueSource.
            playHistoryTracks(
                position = null,
                interactionLogId = interactionLogId,
            )
        }

    override fun playAtPosition(
        position: Int,
        trackId: String,
        interactionLogId: LogId
    ) = checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
            checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
        }
        .andLazy {
            playHistoryTracks(
                position = position,
                interactionLogId = interactionLogId,
            )
        }

    private fun playHistoryTracks(
        position: Int?,
        interactionLogId: LogId?
    ): Completable {
        // Maybe.fromCallable turns a null result into an empty Maybe. So an empty history, or one
        // where no entry has a track id, completes without calling the controller.
        return Maybe
            .fromCallable(::loadHistoryTrackIds)
            .map { createHistoryPlaylistSource(interactionLogId, it) }
            .flatMapCompletable { playPlaylistSource(position, it) }
    }

    /**
     * mapNotNull drops entries whose track or trackId is null, and takeIf turns an empty list into
     * null so the Maybe stays empty.
     */
    private fun loadHistoryTrackIds() = realmUtil.withRealmBlock {
        trackPlaybackHistoryQuery.trackPlaybackHistories
            .mapNotNull { it.track?.trackId }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Every history source uses the fixed playlist id "id".
     */
    private fun createHistoryPlaylistSource(
        interactionLogId: LogId?,
        trackIds: List<String>,
    ) = MediaPlaylistSource(
        playlistId = "id",
        trackIds = trackIds,
        type = MediaPlaylistType.PlayHistoryTracks,
        interactionLogId = interactionLogId,
    )

    /**
     * The history source is the only playlist in the queue, and the position is passed through
     * unchanged as trackIndex.
     */
    private fun playPlaylistSource(
        position: Int?,
        source: MediaPlaylistSource
    ) = playerControllerCommand.playByMediaQueueSource(
        mediaQueueSource = MediaQueueSource(
            trackIndex = position,
            mediaPlaylistSources = listOf(source)
        )
    )
}
