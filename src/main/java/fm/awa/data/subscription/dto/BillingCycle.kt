/*
 * Maps billing-cycle strings to enum constants, each also carrying a numeric code.
 */
package fm.awa.data.subscription.dto

enum class BillingCycle(val id: String) {
    MONTHLY("monthly"),
    YEARLY("yearly"),
    NONE("");

    val code: Int
        get() = when (this) {
            MONTHLY -> 1
            YEARLY -> 2
            NONE -> 0
        }

    companion object {
        /**
         * Null or unmatched ids fall back to NONE; e.g. "weekly" gives NONE, code 0.
         */
        fun findById(id: String?): BillingCycle {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
