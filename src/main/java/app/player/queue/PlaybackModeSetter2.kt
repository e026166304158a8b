/*
 * Sets the player's playback mode after checking it against the first subscription status emitted.
 * Standard users get any mode with a restart. Free users get highlight only and an error for full.
 * Artist-plan users go through a check against the currently playing track. Restrictions reach the
 * caller as errors on the returned Completable.
 */
package app.player.queue

import app.media.queue.MediaQueueObservables
import app.player.control.PlayerControllerFacade
import app.purchase.SubscriptionStatusSource
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable

class PlaybackModeSetter2(
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val mediaQueueQuery: MediaQueueObservables,
    private val playerControllerCommand: PlayerControllerFacade
) : PlaybackModeSetter {

    /**
     * firstOrError fails the Completable if the status stream ends without emitting.
     */
    override fun setPlaybackMode(playbackMode: PlaybackMode): Completable =
        subscriptionStatusQuery.observeStatus()
            .firstOrError()
            .flatMapCompletable { latestUserSubscriptionStatus ->
                when (latestUserSubscriptionStatus.status) {
                    // The second argument is shouldRestart; it is true in every branch that
                    // succeeds outside the artist plan.
                    Status.STANDARD -> playerControllerCommand.setPlaybackMode(playbackMode, true)
                    Status.FREE -> when (playbackMode) {
                        PlaybackMode.HIGHLIGHT -> playerControllerCommand.setPlaybackMode(playbackMode, true)
                        PlaybackMode.FULL -> {
                            // Full mode is refused for free users without calling the controller.
                            Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL))
                        }
                    }
                    // The status codes are used as the ids of the artists the plan covers.
                    Status.ARTIST_PLAN -> setPlaybackModeForArtistPlan2(
                        artistPlanArtistIds = latestUserSubscriptionStatus.codes,
                        mode = playbackMode
                    )
                }
            }

    /**
     * The mode is applied first, and the checks run only once that completes. An exception thrown
     * inside doOnComplete becomes the Completable's error, so the caller can see a restriction
     * error after the mode has already changed.
     */
    private fun setPlaybackModeForArtistPlan2(
        artistPlanArtistIds: List<String>,
        mode: PlaybackMode
    ): Completable =
        mediaQueueQuery.getCurrentMediaTrack()
            .flatMapCompletable { currentTrack ->
                currentTrack
                    .let { track ->
                        val hasStandardAuthority = track.hasStandardAuthorityForArtistPlan(artistPlanArtistIds)
                        // Without standard authority the current track stays highlight-only; the mode is still set.
                        playerControllerCommand.setPlaybackMode(playbackMode = mode, shouldRestart = hasStandardAuthority)
                            .doOnComplete {
                                // No error is raised when the track already has standard authority
                                // or when highlight was requested.
                                if (hasStandardAuthority || mode == PlaybackMode.HIGHLIGHT) return@doOnComplete
                                // Example: plan ids [a1], a current track by a2, and FULL
                                // requested without authority make this throw the full-mode
                                // restriction. For a track by a1, the next check decides instead.
                                if (!artistPlanArtistIds.contains(track.artistId)) {
                                    throw RestrictedToArtistPlanUserException(GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL)
                                }
                                // This is reached only for a track by a plan artist. It fails when
                                // the track's condition is not marked for the artist plan.
                                if (!track.trackCondition.isArtistPlan) {
                                    throw RestrictedToArtistPlanUserException(GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL_NOT_AVAILABLE_TRACK)
                                }
                            }
                    }
            }
}
