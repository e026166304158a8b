/*
 * Checks whether the current subscription may play a downloaded album, and reports the answer as a
 * Completable that either completes or fails. Only the first subscription status is read. STANDARD
 * passes and FREE fails with a free-user restriction. ARTIST_PLAN defers to
 * checkOfflineAlbumTracks, which loads the album detail inside realmUtil.withRealm and compares
 * its tracks with the plan's artist codes.
 */
package app.playback.playable.check

import album.AlbumDetailSource
import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable

class AlbumPlaybackRestrictionChecker(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val albumDetailQuery: AlbumDetailSource
) : PlayableIdResolver {

    override fun resolvePlayable(albumId: String): Completable {
        // firstElement yields an empty Maybe if the status stream ends without a value. The throw
        // in doOnComplete then turns that case into an IllegalStateException error instead of a
        // silent completion.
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
                        checkOfflineAlbumTracks(subscriptionStatus, albumId)
                    }
                }
            }
    }

    /**
     * Completable.defer postpones the Realm lookup until subscription, so the album is read each
     * time the returned Completable is subscribed rather than when this method is called.
     */
    fun checkOfflineAlbumTracks(
        subscriptionStatus: Subscription,
        albumId: String
    ) = Completable.defer {
        realmUtil.withRealm {
            val albumDetail = albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()
            // Only tracks whose checkHidden() is true are considered. takeIf makes an empty list
            // null, so an unknown album, null playlists or no matching tracks all reach the elvis
            // branch and complete without restriction.
            val offlineTracks = albumDetail?.playlists?.filter {
                it.checkHidden()
            }?.takeIf { it.isNotEmpty() }
            // One matching track is enough. With three filtered tracks where only one has an
            // artist in codes, any() is true and the album completes.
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
