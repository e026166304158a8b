/*
 * Contract for subscription status: save takes a proto, get returns stored Realm results, observe
 * streams status updates.
 */
package app.subscription.store

import app.subscription.model.Subscription
import fm.awa.data.proto.SubscriptionStatusProto
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface SubscriptionStatusRepository {
    fun save(proto: SubscriptionStatusProto)
    fun get(): RealmResults<Subscription>
    fun observe(): Flowable<Subscription>
}
