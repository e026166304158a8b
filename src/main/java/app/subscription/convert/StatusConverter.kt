/*
 * Converts a subscription status proto into a Subscription model.
 */
package app.subscription.convert

import app.subscription.model.Subscription
import fm.awa.data.proto.SubscriptionStatusProto

interface StatusConverter {

    fun convertStatus(proto: SubscriptionStatusProto): Subscription
}
