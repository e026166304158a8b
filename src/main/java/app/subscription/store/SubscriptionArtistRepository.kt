/*
 * Contract for storing subscription artists from protos, querying them by an optional filter as
 * Realm results, and deleting them.
 */
package app.subscription.store

import app.subscription.model.TrialInfo as SubscriptionArtist
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SubscriptionStatusProto
import io.realm.RealmResults

interface SubscriptionArtistRepository {
    fun saveFromProto(subscriptionStatusProto: SubscriptionStatusProto, dataSetProto: DataSetProto)
    fun findByFilter(filter: String?): RealmResults<SubscriptionArtist>
    fun clear()
}
