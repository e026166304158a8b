/*
 * Maps store SKU strings to subscription plans, each on a monthly or yearly billing cycle.
 * findBySku goes from a SKU to a plan, and billingCycle and isYearly go from a plan to its cycle.
 */
package app.billing.plan

import fm.awa.data.subscription.dto.BillingCycle

enum class BillingPlan(val sku: String) {
    STANDARD_MONTHLY("standard_from_20191001"),
    STANDARD_MONTHLY_BEFORE_20191001("standard"),
    STANDARD_MONTHLY_EARLY_BONUS("standard_early_bonus"),
    STANDARD_YEARLY("standard_yearly_from_20191001"),
    STANDARD_YEARLY_BEFORE_20191001("standard_yearly"),
    STANDARD_YEARLY_EARLY_BONUS("standard_yearly_early_bonus");

    val billingCycle: BillingCycle
        get() {
            // The when covers all six constants without an else, so a newly added plan fails to
            // compile until it is given a cycle.
            return when (this) {
                STANDARD_MONTHLY, STANDARD_MONTHLY_BEFORE_20191001, STANDARD_MONTHLY_EARLY_BONUS -> {
                    BillingCycle.MONTHLY
                }
                STANDARD_YEARLY, STANDARD_YEARLY_BEFORE_20191001, STANDARD_YEARLY_EARLY_BONUS -> {
                    BillingCycle.YEARLY
                }
            }
        }

    val isYearly: Boolean
        get() = billingCycle == BillingCycle.YEARLY

    companion object {

        /**
         * The match is exact and case-sensitive, so an unknown SKU gives null.
         */
        fun findBySku(sku: String): BillingPlan? {
            return BillingPlan.values()
                .find { it.sku == sku }
        }
    }
}
