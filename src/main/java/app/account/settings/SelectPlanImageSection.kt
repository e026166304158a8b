/*
 * Defines a closed set of cases, singleton objects without data and data classes holding a
 * subscription notification or account string, so a when over it can be exhaustive.
 */
package app.account.settings

import fm.awa.data.subscription.dto.SubscriptionNotification

internal sealed class SelectPlanImageSection {
    object Refresh : SelectPlanImageSection()
    object Dismiss : SelectPlanImageSection()
    object Close : SelectPlanImageSection()
    object Load : SelectPlanImageSection()
    data class PaymentProblem(val subscriptionNotification: SubscriptionNotification) : SelectPlanImageSection()
    object Cancel : SelectPlanImageSection()
    object Restore : SelectPlanImageSection()
    object Retry : SelectPlanImageSection()
    /**
     * Each unlink case holds one unchecked account string, and cases of the same type with equal
     * strings compare equal.
     */
    data class UnlinkFacebook(val account: String) : SelectPlanImageSection()
    data class UnlinkGoogle(val account: String) : SelectPlanImageSection()
    data class UnlinkTwitter(val account: String) : SelectPlanImageSection()
}
