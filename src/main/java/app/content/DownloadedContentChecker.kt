/*
 * Decides whether an offline item passes under the current subscription status. Each check
 * requires its offline flag first; then FREE never passes, STANDARD always passes and ARTIST_PLAN
 * hands the plan's artist id list to an item-specific test. The companion builds an instance from
 * a Subscription, and both item checks go through checkAuthority.
 */
package app.content

import app.playback.track.PlaybackTrack
import app.subscription.model.Subscription
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.subscription.dto.Status

data class DownloadedContentChecker(val status: Status, private val artistPlanArtistIds: List<String>) {

    companion object {
        fun from(subscriptionStatus: Subscription): DownloadedContentChecker {
            return DownloadedContentChecker(
                    status = subscriptionStatus.status,
                    artistPlanArtistIds = subscriptionStatus.codes
            )
        }
    }

    fun checkMediaTrack(mediaTrack: MediaTrack): Boolean {
        return checkAuthority(mediaTrack.isOfflineTrack) { artistPlanArtistIds ->
            mediaTrack.hasStandardAuthorityForArtistPlan(artistPlanArtistIds)
        }
    }

    fun checkTrack(track: PlaybackTrack): Boolean {
        return checkAuthority(track.checkHidden()) { artistPlanArtistIds ->
            track.isArtistInList(artistPlanArtistIds)
        }
    }

    fun checkAuthority(offline: Boolean, authorityChecker: (List<String>) -> Boolean): Boolean {
        // offline is tested first, so when it is false neither the when nor authorityChecker runs;
        // for example, ARTIST_PLAN with offline false returns false without calling the lambda.
        // The when has no else branch, so a new Status value will not compile here.
        return offline && when (status) {
            Status.FREE -> false
            Status.ARTIST_PLAN -> authorityChecker(artistPlanArtistIds)
            Status.STANDARD -> true
        }
    }

}
