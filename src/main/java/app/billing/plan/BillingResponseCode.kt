/*
 * Turns a nullable integer billing response code into a constant, falling back to UNKNOWN.
 */
package app.billing.plan

enum class BillingResponseCode(private val code: Int?) {
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    SYNC_ERROR(null),
    UNKNOWN(null);

    companion object {

        fun findByCode(code: Int?): BillingResponseCode {
            // find returns the first match, and SYNC_ERROR precedes UNKNOWN, so findByCode(null)
            // returns SYNC_ERROR, while -3 returns UNKNOWN.
            return BillingResponseCode.values()
                .find { it.code == code }
                ?: UNKNOWN
        }
    }

}
