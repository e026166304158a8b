/*
 * Plays a single playlist after a chain of gate checks joined by andLazy. The free-playback-time
 * check runs first. Next comes a playability check on either the requested track or the playlist.
 * Last comes the earphone restriction check, and only then is the one-playlist queue handed to the
 * player controller.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.playable.check.RestrictionChecker
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaylistPlayerImpl(
    private val playerControllerCommand: PlayerControllerFacade,
    // 再生時間制限：checkAccountForFreePlaybackTimeDelegate
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkEarphonesEnabledIfNeededDelegate: RestrictionChecker
) : MediaPlaylistPlayer {
    override fun playMediaPlaylist(
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        mediaPlaylistType: MediaPlaylistType,
        shouldHeadsetOn: Boolean,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A non-null trackId selects the track check instead of the playlist check;
                // trackId is used only here and never reaches the queue.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                }
            }
            .andLazy {
                checkEarphonesEnabledIfNeededDelegate.checkRestriction(shouldHeadsetOn)
            }
            .andLazy {
                play(interactionLogId = interactionLogId, playlistId = playlistId, trackIndex = trackIndex, mediaPlaylistType = mediaPlaylistType)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun play(
        playlistId: String,
        mediaPlaylistType: MediaPlaylistType,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): Completable {
        // The queue holds exactly one playlist source, with trackIndex passed through as given and
        // no playlist start index set.
        return playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(
                trackIndex = trackIndex,
                mediaPlaylistSources = listOf(MediaPlaylistSource(playlistId, type = mediaPlaylistType, interactionLogId = interactionLogId))
            )
        )
    }
}
