/*
 * Gates the crossfade feature on subscription plan. When the check is enabled, it reads one plan
 * status and turns a free plan into a RestrictedToFreeUserException tagged CROSS_FADE, so callers
 * get an error instead of completion.
 */
package app.crossfade.restriction

import app.purchase.SubscriptionStatusSource
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable

class FreeUserRestrictionChecker(private val subscriptionStatusQuery: SubscriptionStatusSource) : GalreRelChecker {
    // Completes when not enabled; otherwise takes the first status and fails for free users.
    override fun checkRestriction(enabled: Boolean): Completable = when {
        !enabled -> Completable.complete()
        else -> subscriptionStatusQuery.observeStatus()
            .map { it.isFree }
            .firstElement()
            .flatMapCompletable { isFree ->
                if (isFree) {
                    Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.CROSS_FADE))
                } else {
                    Completable.complete()
                }
            }
    }
}
