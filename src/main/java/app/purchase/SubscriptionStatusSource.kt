/*
 * Declares a stream of subscription status, a Realm-backed lookup of stored subscriptions, and
 * purchase restoration.
 */
package app.purchase

import app.purchase.model.Purchase
import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.realm.RealmResults

interface SubscriptionStatusSource {
    fun observeStatus(): Flowable<Subscription>
    fun get(): RealmResults<Subscription>
    /**
     * The Maybe completes empty when the restore yields no id.
     */
    fun restorePurchase(purchase: Purchase): Maybe<String>
}
