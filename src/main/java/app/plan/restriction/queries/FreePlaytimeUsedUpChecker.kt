/*
 * Reports whether free playtime is used up by reading the first subscription status inside a Realm
 * scope opened by RealmUtil.
 */
package app.plan.restriction.queries

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import io.reactivex.rxjava3.core.Single

internal class FreePlaytimeUsedUpChecker(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource
) : FreePlaytimeUsedUpSource {

    override fun invoke(): Single<Boolean> {
        // fromCallable delays the read until subscription and runs it on the subscribing thread.
        return Single.fromCallable<Boolean> {
            realmUtil.withRealm {
                // An empty status list yields false.
                subscriptionStatusQuery.get().firstOrNull()?.isFreeWithoutCredit ?: false
            }
        }
    }
}
