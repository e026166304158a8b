/*
 * Contract for subscription notifications: save incoming protos, record an ID as shown, observe
 * published notifications, and clear shown records.
 */
package app.subscription.store

import fm.awa.data.proto.SubscriptionNotificationsProto
import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable

interface SubscriptionNotificationRepository {
    fun save(subscriptionNotificationsProto: SubscriptionNotificationsProto)
    fun markShown(id: String)
    fun observe(): Flowable<SubscriptionNotification>
    fun clear()
}
