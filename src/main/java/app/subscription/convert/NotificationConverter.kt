/*
 * Converts a single notification proto into a SubscriptionNotification model.
 */
package app.subscription.convert

import fm.awa.data.proto.SubscriptionNotificationProto
import fm.awa.data.subscription.dto.SubscriptionNotification

interface NotificationConverter {

    fun toStandalone(proto: SubscriptionNotificationProto): SubscriptionNotification
}
