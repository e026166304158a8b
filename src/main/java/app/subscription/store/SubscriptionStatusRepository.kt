package app.subscription.store

import app.subscription.model.Subscription
import fm.awa.data.proto.SubscriptionStatusProto
import g.a.u.b.j_2
import io.realm.RealmResults

interface SubscriptionStatusRepository {
    fun save(proto: SubscriptionStatusProto)
    fun get(): RealmResults<Subscription>
    /**
     * Emits from memory, not from the stored records.
     */
    fun observe(): j_2<Subscription>
}
