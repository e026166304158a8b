/*
 * Checks search and humming results against downloads and subscription. An item passes only if its
 * track id is in downloadedTrackIds. The same status rule then applies, where ARTIST_PLAN needs
 * the item's artist id in the plan list. from() pairs a Subscription with a list of downloaded
 * ids.
 */
package app.content

import app.subscription.model.Subscription
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.subscription.dto.Status

data class DownloadedContentCheckerForSearchTrack(val status: Status,
                                                  private val artistPlanArtistIds: List<String>,
                                                  private val downloadedTrackIds: List<String>) {
    fun checkHummingTrack(track: GalraTroResultHumming.Track): Boolean {
        // contains scans the whole list, so each call costs time linear in the number of
        // downloaded tracks. An empty downloadedTrackIds makes every check false, whatever the
        // status.
        return downloadedTrackIds.contains(track.trackId) && when (status) {
            Status.FREE -> false
            Status.ARTIST_PLAN -> artistPlanArtistIds.contains(track.artistId)
            Status.STANDARD -> true
        }
    }

    fun checkSearchTrack(searchTrack: SearchTrack): Boolean {
        return downloadedTrackIds.contains(searchTrack.id) && when (status) {
            Status.FREE -> false
            Status.ARTIST_PLAN -> artistPlanArtistIds.contains(searchTrack.artistId)
            Status.STANDARD -> true
        }
    }

    companion object {
        fun from(subscriptionStatus: Subscription, downloadedTrackIds: List<String>): DownloadedContentCheckerForSearchTrack {
            return DownloadedContentCheckerForSearchTrack(
                    status = subscriptionStatus.status,
                    artistPlanArtistIds = subscriptionStatus.codes,
                    downloadedTrackIds = downloadedTrackIds
            )
        }
    }
}
