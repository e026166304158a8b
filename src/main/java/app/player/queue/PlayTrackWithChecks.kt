/*
 * Plays one track as its own one-track queue after three checks. The free playback time check, the
 * playability check on trackId and the earphone check driven by isRestricted are chained with
 * andLazy ahead of the controller call. The resulting queue uses trackId both as its playlist id
 * and as its only entry.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.RestrictionChecker
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

internal class PlayTrackWithChecks(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val checkEarphonesEnabledIfNeededDelegate: RestrictionChecker,
) : MediaPlaylistTypePlayer {

    override fun playMediaPlaylistByType(
        trackId: String,
        mediaPlaylistType: MediaPlaylistType,
        isRestricted: Boolean,
        interactionLogId: LogId?,
    ): Completable {
        // No subscribeOn is applied here, unlike the downloaded players, so the chain is
        // subscribed on the caller's thread unless a delegate switches it.
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy { checkEarphonesEnabledIfNeededDelegate.checkRestriction(isRestricted) }
            .andLazy {
                // mediaPlaylistType is passed through unchanged, and MediaQueueSource gets no
                // start index or shuffle mode.
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = listOf(
                            MediaPlaylistSource(
                                playlistId = trackId,
                                trackIds = listOf(trackId),
                                type = mediaPlaylistType,
                                interactionLogId = interactionLogId
                            )
                        ),
                    )
                )
            }
    }

}
