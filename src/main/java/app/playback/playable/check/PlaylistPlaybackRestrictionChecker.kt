package app.playback.playable.check

import app.download.query.DownloadedPlaylistQuery
import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable

class PlaylistPlaybackRestrictionChecker(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery
) : PlaylistPlaybackChecker {

    /**
     * Standard users pass and free users fail. Artist-plan users pass only if the downloaded
     * playlist holds a track playable under their plan. An empty status source becomes an error.
     */
    override fun checkPlayablePlaylist(playlistId: String): Completable {
        return subscriptionStatusQuery.observeStatus()
            .firstElement()
            .doOnComplete { throw IllegalStateException("not found subscription status") }
            .flatMapCompletable { subscriptionStatus ->
                when (subscriptionStatus.status) {
                    Status.STANDARD -> {
                        Completable.complete()
                    }
                    Status.FREE -> {
                        Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT))
                    }
                    Status.ARTIST_PLAN -> {
                        checkOfflinePlaylistTracks(subscriptionStatus, playlistId)
                    }
                }
            }
    }

    fun checkOfflinePlaylistTracks(
        subscriptionStatus: Subscription,
        playlistId: String
    ) = Completable.defer {
        // defer makes the Realm query run at subscription time, inside withRealm, not when the
        // Completable is built.
        realmUtil.withRealm {
            val playlistRecord = downloadedPlaylistQuery.getDownloadedPlaylist(playlistId).firstOrNull()
            val offlineTracks = playlistRecord?.tracks?.filter {
                it.isOfflineTrack
            }?.takeIf { it.isNotEmpty() }
            // A missing playlist, or one with no downloaded tracks, passes. Any single track with
            // artist-plan authority allows playback of the whole playlist.
            offlineTracks?.let { tracks ->
                subscriptionStatus.codes.let { artistIds ->
                    if (tracks.any { it.isArtistInList(artistIds) }) {
                        Completable.complete()
                    } else {
                        // None of the downloaded tracks is playable under the artist plan.
                        Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT))
                    }
                }
            } ?: Completable.complete()
        }
    }
}
