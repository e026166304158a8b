/*
 * Starts playback of a single my-playlist, either from its start or at a given track. Each public
 * method runs the free playback time check, then one playability check, then playMyPlaylistQueue,
 * and subscribes on the IO scheduler. The two methods differ only in what they check and in the
 * track index they pass.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheck

import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * マイプレイリストの再生を開始する [AlbumPlaybackStarter]。
 *
 * @property playerControllerCommand プレイヤー操作
 * @property checkAccountForFreePlaybackTimeDelegate      無料プランの再生時間チェック
 * @property checkRequestedTrackPlayableDelegate         特定のトラックのリクエストの場合、そのトラックが再生可能かチェック
 * @property checkRequestedMyPlaylistPlayableDelegate   マイプレイリストをリクエスト時、プレイリストが再生可能かチェック
 */
class MyPlaylistPlayCommand(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val checkRequestedMyPlaylistPlayableDelegate: PlaylistPlayableCheck
) : AlbumPlaybackStarter {

    /**
     * @param playlistId [MediaQueueSource.mediaPlaylistSources] のプレイリスト ID
     */
    override fun playAlbumById(playlistId: String, interactionLogId: LogId?): Completable {
        // Whole-playlist playback checks the playlist itself and passes a null trackIndex, leaving
        // the start track to the player.
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedMyPlaylistPlayableDelegate.checkPlayable(playlistId) }
            .andLazy { playMyPlaylistQueue(playlistId = playlistId, trackIndex = null, interactionLogId = interactionLogId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * @param playlistId [MediaQueueSource.mediaPlaylistSources] のプレイリスト ID
     * @param trackId 再生可能かチェックするトラック ID
     */
    override fun playAlbumAtTrack(playlistId: String, trackIndex: Int, trackId: String, interactionLogId: LogId?): Completable {
        // Track playback checks only the requested trackId, not the playlist, and starts at
        // trackIndex.
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy { playMyPlaylistQueue(playlistId = playlistId, trackIndex = trackIndex, interactionLogId = interactionLogId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Builds a queue holding exactly one MyPlaylist source; playlistIndex and the paging source
     * are not set here, so they keep the MediaQueueSource defaults.
     */
    private fun playMyPlaylistQueue(playlistId: String, trackIndex: Int?, interactionLogId: LogId?): Completable {
        val mediaPlaylistSources = listOf(
            MediaPlaylistSource(
                playlistId = playlistId,
                type = MediaPlaylistType.MyPlaylist,
                interactionLogId = interactionLogId
            )
        )
        // The player's Completable is returned as the last step, so its completion or error is
        // what callers of both public methods receive.
        return playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(
                mediaPlaylistSources = mediaPlaylistSources,
                trackIndex = trackIndex
            )
        )
    }
}
