/*
 * Contract for downloading content by id, plus a shared per-track permission check.
 */
package app.album.download

import app.playback.track.PlaybackTrack
import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Completable

interface TrackDownloadProvider {

    fun downloadContent(contentId: String): Completable

    /**
     * Standard subscriptions allow any track; others only tracks whose artist matches the
     * subscription codes.
     */
    fun Subscription.canDownloadByTrack(track: PlaybackTrack): Boolean {
        return isStandard || track.isArtistInList(codes)
    }
}
