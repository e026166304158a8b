/*
 * Plays the downloaded-track list after account and track checks. Each public method chains its
 * checks with andLazy ahead of the shared play. Play reads sorted, query-filtered track ids inside
 * a Realm block and sends them to the player controller as one OfflineTracks queue. Both chains
 * are subscribed on the IO scheduler.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.download.query.DownloadedTrackQuery
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.DownloadPlaybackChecker
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck2
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DownloadedTrackPlayerImpl(
    private val realmUtil: RealmUtil,
    private val downloadedTrackQuery: DownloadedTrackQuery,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForPlaybackDownloadedContentDelegate: GalreRelCheck2,
    private val checkAccountForPlaybackDownloadedTrackDelegate: DownloadPlaybackChecker,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : DownloadedTrackPlayer {

    override fun playDownloadedTracks(
        sortSetting: DownloadedSortSetting.ForTrack,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?,
    ): Completable {
        // The GalreRelCheck2 delegate is invoked as a function to get its check Completable.
        return checkAccountForPlaybackDownloadedContentDelegate()
            .andLazy {
                play(
                    sortSetting = sortSetting,
                    query = query,
                    isShuffle = isShuffleAll,
                    interactionLogId = interactionLogId
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun playDownloadedTrackAt(
        sortSetting: DownloadedSortSetting.ForTrack,
        query: String?,
        position: Int,
        trackId: String,
        interactionLogId: LogId?,
    ): Completable {
        // The requested trackId is used only by the download and playability checks, in that
        // order; the queue's start is chosen by position alone.
        return checkAccountForPlaybackDownloadedTrackDelegate.checkPlayableDownload(trackId)
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy {
                play(
                    sortSetting = sortSetting,
                    query = query,
                    position = position,
                    interactionLogId = interactionLogId
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Each caller sets one option. A whole-list play leaves trackIndex null, while a play at
     * position 3 gives trackIndex 3 and isShuffle false.
     */
    private fun play(
        sortSetting: DownloadedSortSetting.ForTrack,
        query: String?,
        isShuffle: Boolean = false,
        position: Int? = null,
        interactionLogId: LogId?,
    ): Completable {
        // The sort setting and query decide which tracks appear and their order, and position is
        // passed as the trackIndex against that same order.
        val trackIds = realmUtil.withRealmBlock {
            downloadedTrackQuery.getSortedTracks(sortSetting, query).map { it.id }
        }
        // An empty result, such as a query that matches nothing, fails with
        // NoTracksToPlayException instead of sending an empty queue to the controller.
        if (trackIds.isEmpty()) {
            return Completable.error(NoTracksToPlayException())
        }
        // initialShuffleMode comes from ShuffleMode.MEDIA_PLAYLIST.orNone(isShuffle), and
        // trackIndex is position as given.
        return playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(
                mediaPlaylistSources = listOf(
                    MediaPlaylistSource(
                        playlistId = "id",
                        trackIds = trackIds,
                        type = MediaPlaylistType.OfflineTracks,
                        interactionLogId = interactionLogId,
                    )
                ),
                initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(isShuffle),
                trackIndex = position
            )
        )
    }
}
