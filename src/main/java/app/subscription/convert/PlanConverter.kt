/*
 * Converts a plan proto, with a caller-supplied id, into a SubscriptionDiscount.
 */
package app.subscription.convert

import app.subscription.model.SubscriptionDiscount
import fm.awa.data.proto.SubscriptionPlanProto

interface PlanConverter {

    fun convertPlan(id: String, proto: SubscriptionPlanProto): SubscriptionDiscount
}
