/*
 * Sorts playback tracks into PlayableState values using the plan held in an AudioTypeConfig.
 * resolvePlayableState folds the per-track results of createSourceFromAlbum into one state.
 * createSourceFromAlbum checks for a null track, then isEnabledNotMuted, then isPlanAllowed.
 * isPlanAllowed switches on the subscription status and, for FREE and ARTIST_PLAN, falls back to
 * hasStandardAuthority, which inspects the track's selection.
 */
package app.playback.playable.check

import app.playback.track.PlaybackTrack
import fm.awa.common.extension.orFalse
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.subscription.dto.Status

class AudioPlayableStateResolver : PlaybackSourceFactory {

    override fun resolvePlayableState(
        tracks: List<PlaybackTrack>?,
        audioTypeConfig: AudioTypeConfig
    ): PlayableState {
        // A null or empty list counts as missing content, not as a plan restriction.
        if (tracks == null || tracks.isEmpty()) {
            return PlayableState.NOT_AVAILABLE_CONTENT
        }
        var isNotAvailablePlan = false
        // The first PLAYABLE track returns at once. Otherwise a single NOT_AVAILABLE_PLAN outranks
        // NOT_AVAILABLE_CONTENT, so [CONTENT, PLAN, CONTENT] gives NOT_AVAILABLE_PLAN and [PLAN,
        // PLAYABLE] returns PLAYABLE at the second track.
        tracks.forEach { track ->
            when (createSourceFromAlbum(track, audioTypeConfig)) {
                PlayableState.PLAYABLE -> {
                    return PlayableState.PLAYABLE
                }
                PlayableState.NOT_AVAILABLE_PLAN -> {
                    isNotAvailablePlan = true
                }
                PlayableState.NOT_AVAILABLE_CONTENT -> {
                    // nothing to do
                }
            }
        }
        return if (isNotAvailablePlan) {
            PlayableState.NOT_AVAILABLE_PLAN
        } else {
            PlayableState.NOT_AVAILABLE_CONTENT
        }
    }

    override fun createSourceFromAlbum(
        track: PlaybackTrack?,
        audioTypeConfig: AudioTypeConfig
    ): PlayableState {
        val result = when {
            track == null -> {
                PlayableState.NOT_AVAILABLE_CONTENT
            }
            // The content checks run before the plan check. A disabled track therefore reports
            // NOT_AVAILABLE_CONTENT even when its plan would also block it.
            track.isEnabledNotMuted.not() -> {
                PlayableState.NOT_AVAILABLE_CONTENT
            }
            isPlanAllowed(track, audioTypeConfig).not() -> {
                PlayableState.NOT_AVAILABLE_PLAN
            }
            else -> {
                PlayableState.PLAYABLE
            }
        }
        return result
    }

    fun isPlanAllowed(track: PlaybackTrack, subscription: AudioTypeConfig): Boolean {
        return when (subscription.status) {
            Status.FREE -> {
                hasStandardAuthority(track)
            }
            Status.STANDARD -> {
                true
            }
            Status.ARTIST_PLAN -> {
                // An artist-plan user may play a track whose artist is in artistIds, or any track
                // that hasStandardAuthority accepts.
                track.isArtistInList(subscription.artistIds) || hasStandardAuthority(track)
            }
        }
    }

    /**
     * This is true when either the secondary or the fallback selection reports isLocked(). Any
     * null along either chain counts as false through orFalse.
     */
    fun hasStandardAuthority(track: PlaybackTrack): Boolean {
        return track.selection?.secondary?.isLocked().orFalse()
                || track.selection?.fallback?.isLocked().orFalse()
    }
}
