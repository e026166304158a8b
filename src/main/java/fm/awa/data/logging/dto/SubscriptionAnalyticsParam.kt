/*
 * Flattens a subscription into analytics fields, taking status from its platform value and type
 * from its level.
 */
package fm.awa.data.logging.dto

import app.subscription.model.Subscription

data class SubscriptionAnalyticsParam(
    val status: Int,
    val type: Int,
    val planId: String?,
    val billingCycle: String?,
) {
    companion object {
        /**
         * Plan ID comes from the discount's currency and billing cycle from its period; both are
         * null when there is no discount.
         */
        fun from(subscriptionStatus: Subscription) = SubscriptionAnalyticsParam(
            status = subscriptionStatus.platformValue,
            type = subscriptionStatus.level,
            planId = subscriptionStatus.discount?.currency,
            billingCycle = subscriptionStatus.discount?.period,
        )
    }
}
