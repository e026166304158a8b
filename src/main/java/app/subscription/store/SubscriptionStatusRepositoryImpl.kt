/*
 * Combines the Realm store and an in-memory processor for subscription status. Construction seeds
 * the memory stream from the first stored row, save converts a proto and writes it to Realm before
 * pushing it to memory, and observe reads only the memory stream, so subscribers see the seeded or
 * most recently saved status.
 */
package app.subscription.store

import app.subscription.convert.StatusConverter
import app.subscription.model.Subscription
import fm.awa.data.proto.SubscriptionStatusProto
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class SubscriptionStatusRepositoryImpl(
    private val subscriptionStatusRealmClient: SubscriptionStatusRealmClient,
    private val subscriptionStatusMemoryClient: SubscriptionStatusMemoryClient,
    private val subscriptionStatusConverter: StatusConverter
) : SubscriptionStatusRepository {
    init {
        // Seeds the memory client with the stored status, ignoring any failure
        runCatching {
            // With no stored row nothing is put, so observe emits nothing until the first save.
            subscriptionStatusRealmClient.readFirst()
                ?.also(subscriptionStatusMemoryClient::put)
        }
    }

    override fun save(proto: SubscriptionStatusProto) {
        // Realm save runs first and may change the discount, so memory receives that same adjusted
        // object; if the Realm write throws, put is never reached.
        subscriptionStatusConverter.convertStatus(proto)
            .also(subscriptionStatusRealmClient::save)
            .also(subscriptionStatusMemoryClient::put)
    }

    /**
     * Returns stored Realm results, whereas observe comes only from memory.
     */
    override fun get(): RealmResults<Subscription> = subscriptionStatusRealmClient.get()

    override fun observe(): Flowable<Subscription> =
        subscriptionStatusMemoryClient.observe()

}
