/*
 * Applies a status-only gate using the first emitted subscription status. Only FREE fails, with a
 * free-user restriction, and STANDARD and ARTIST_PLAN both complete. There is no per-artist
 * lookup. An empty status stream becomes an IllegalStateException through the throw in
 * doOnComplete.
 */
package app.playback.playable.check

import app.purchase.SubscriptionStatusSource
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable

class GeneralGalreRelCheck(
    private val subscriptionStatusQuery: SubscriptionStatusSource
) : GalreRelCheck2 {

    override operator fun invoke(): Completable {
        return subscriptionStatusQuery.observeStatus()
            .firstElement()
            .doOnComplete { throw IllegalStateException("not found subscription status") }
            .flatMapCompletable { subscriptionStatus ->
                when (subscriptionStatus.status) {
                    Status.FREE -> {
                        Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT))
                    }
                    Status.STANDARD -> {
                        Completable.complete()
                    }
                    // ARTIST_PLAN passes here without consulting artist codes, unlike the album,
                    // artist and playlist checkers.
                    Status.ARTIST_PLAN -> {
                        Completable.complete()
                    }
                }
            }
    }
}
