/*
 * Runs the checks needed before album playback, then hands a one-album queue to the player
 * controller. playAlbum chains the account free-time check, a track or album playability check and
 * the headset restriction check before playAlbumTracks. playAlbumTracks wraps the album id in a
 * MediaQueueSource. The whole chain is subscribed on the RxJava IO scheduler, and the injected
 * delegates are its only collaborators.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.RestrictionChecker
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumPlayerImpl2(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkEarphonesEnabledIfNeededDelegate: RestrictionChecker
) : AlbumPlayer2 {

    /**
     * The steps are chained with andLazy in a fixed order, so playback is requested last, after
     * every check step in the chain.
     */
    override fun playAlbum(
        albumId: String,
        trackIndex: Int?,
        trackId: String?,
        mediaPlaylistType: MediaPlaylistType,
        shouldHeadsetOn: Boolean,
        interactionLogId: LogId?
    ): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A non-null trackId checks just that track; the whole album is checked only when
                // trackId is null.
                trackId?.let {
                    checkRequestedTrackPlayableDelegate.checkPlayable(it)
                }
                    ?: checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId)
            }
            .andLazy { checkEarphonesEnabledIfNeededDelegate.checkRestriction(shouldHeadsetOn) }
            .andLazy { playAlbumTracks(albumId, mediaPlaylistType, trackIndex, interactionLogId) }
            .subscribeOn(Schedulers.io())

    /**
     * The queue holds one playlist source keyed by albumId, and trackIndex passes through
     * unchanged, including null.
     */
    private fun playAlbumTracks(
        albumId: String,
        mediaPlaylistType: MediaPlaylistType,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): Completable =
        MediaQueueSource(
            mediaPlaylistSources = listOf(
                MediaPlaylistSource(
                    playlistId = albumId,
                    type = mediaPlaylistType,
                    interactionLogId = interactionLogId
                )
            ),
            trackIndex = trackIndex
        ).let {
            playerControllerCommand.playByMediaQueueSource(it)
        }
}
