/*
 * Lists five plan kinds: two standard billing periods, free, trial and campaign.
 */
package fm.awa.data.subscription.dto

enum class PlanType {
    STANDARD_MONTHLY,
    STANDARD_YEARLY,
    FREE,
    TRIAL_STANDARD,
    CAMPAIGN_STANDARD
}
