package app.analytics.screen

/**
 * Values use the same prefix as EventField, so the two key sets share one namespace.
 */
enum class UserField(val value: String) {
    USER_ID("awa_user_id"),
    PLAN_STATUS("awa_plan_status"),
    PLAN_TYPE("awa_plan_type"),
    BILLING_CYCLE("awa_billing_cycle"),
    AD_ID("awa_ad_id"),
    FORMAT_VERSION("awa_format_version"),
    PLAN_ID("awa_plan_id"),
}
