/*
 * Reports whether the first stored subscription status is free and not unpaid, reading it inside a
 * Realm block.
 */
package app.startdiscovery.display

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class FreeAccountSourceImpl(
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val realmUtil: RealmUtil,
) : FreeAccountSource {
    /**
     * With no stored status the callable returns null, so the Maybe completes empty and
     * defaultIfEmpty turns that into false.
     */
    override fun invoke(): Single<Boolean> =
        Maybe.fromCallable(::checkFreeAccount)
            .defaultIfEmpty(false)

    private fun checkFreeAccount() = realmUtil.withRealmBlock {
        subscriptionStatusQuery.get()
            .firstOrNull()
            ?.let { it.isFree && !it.isUnpaid }
    }
}
