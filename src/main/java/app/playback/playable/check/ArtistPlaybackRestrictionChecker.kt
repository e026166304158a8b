/*
 * Decides, from the first emitted subscription status, whether an artist's content may be played.
 * The result is a Completable that completes or errors. If the status stream ends empty,
 * doOnComplete raises an IllegalStateException. STANDARD passes, FREE errors with a free-user
 * restriction, and ARTIST_PLAN goes to checkArtistInPlan.
 */
package app.playback.playable.check

import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable

class ArtistPlaybackRestrictionChecker(
    private val subscriptionStatusQuery: SubscriptionStatusSource
) : ArtistPlaybackChecker {

    override fun checkPlayableArtist(artistId: String): Completable {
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
                        checkArtistInPlan(subscriptionStatus, artistId)
                    }
                }
            }
    }

    /**
     * This is a plain membership test, built eagerly with no defer or Realm access. With codes
     * ["a1","a2"], artistId "a2" completes and "a3" fails with
     * RestrictedToArtistPlanUserException.
     */
    fun checkArtistInPlan(
        subscription: Subscription,
        artistId: String
    ) = if (subscription.codes.contains(artistId)) {
        Completable.complete()
    } else {
        Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT))
    }
}
