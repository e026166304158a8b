/*
 * Plays the playlists from a successful photo search as one media queue. playPhotoSearchResult
 * first runs the account check on the io scheduler. It then checks the requested track or
 * playlist, and finally calls playSearchResultQueue. That method maps every playlist in the result
 * to a SearchFromPhotoPlaylist source that carries the log id. It then asks the facade to play the
 * queue at the chosen playlist and track. playSearchResultQueue and the mapping extension are
 * public, and calling them directly skips the checks.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.search.dto.PhotoSearchResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PhotoSearchPlayer2(
    private val playerControllerCommand: PlayerControllerFacade, private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PhotoSearchPlayer {
    override fun playPhotoSearchResult(
        result: PhotoSearchResult.Success,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        // subscribeOn here moves only the subscription of the account check onto the io scheduler.
        return checkAccountForFreePlaybackTimeDelegate.invoke().subscribeOn(Schedulers.io())
            .andLazy {
                // With a trackId, only that track is checked; without one, the playlist is
                // checked.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                }
            }.andLazy {
                playSearchResultQueue(
                    result,
                    playlistId,
                    trackIndex,
                    interactionLogId
                )
            }
    }

    /**
     * Because of fromCallable, the sources are built only at subscription. playlistIndex is the
     * position of playlistId in result.playlists: for example 2 when it is the third playlist, or
     * -1 when it is absent. trackIndex is forwarded unchanged.
     */
    fun playSearchResultQueue(
        result: PhotoSearchResult.Success,
        playlistId: String,
        trackIndex: Int?,
        interactionLogId: LogId?
    ) = Single.fromCallable {
        result.toMediaPlaylistSources(interactionLogId)
    }.flatMapCompletable {
        playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(
                playlistIndex = it.indexOfFirst { it.playlistId == playlistId },
                trackIndex = trackIndex,
                mediaPlaylistSources = it
            )
        )
    }

    /**
     * Keeps the order of result.playlists and passes no track ids, so each source names only its
     * playlist.
     */
    fun PhotoSearchResult.Success.toMediaPlaylistSources(logId: LogId?): List<MediaPlaylistSource> {
        return this.playlists.map { playlist ->
            MediaPlaylistSource(
                playlistId = playlist.id,
                type = MediaPlaylistType.SearchFromPhotoPlaylist,
                interactionLogId = logId
            )
        }
    }
}
