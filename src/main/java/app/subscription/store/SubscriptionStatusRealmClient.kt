/*
 * Persists and reads subscription status in Realm. save may adjust the discount before writing
 * inside a transaction, get returns managed results, and readFirst returns a detached copy of the
 * first stored row or null when there is none.
 */
package app.subscription.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.subscription.model.Subscription
import fm.awa.data.subscription.dto.BillingCycle
import io.realm.RealmResults

class SubscriptionStatusRealmClient(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil) {

    fun save(subscriptionStatus: Subscription) {
        runTransaction {
            // A blank period falls back to the monthly billing cycle
            if (subscriptionStatus.isNormalStandard && subscriptionStatus.discount?.run { period?.isBlank() } == true) {
                // The passed object is changed in place, so the caller's instance carries the new
                // value too.
                subscriptionStatus.discount?.value = BillingCycle.MONTHLY.id
            }
            it.insertOrUpdate(subscriptionStatus)
        }
    }

    fun get(): RealmResults<Subscription> = queryList {
        RealmQueries.findAll(it, Subscription::class.java)
    }

    fun readFirst(): Subscription? = queryValue {
        // copyFromRealm detaches the object so it is a plain copy, not tied to the Realm instance
        // that queried it.
        RealmQueries.findAll(it, Subscription::class.java).firstOrNull()?.let(it::copyFromRealm)
    }
}
