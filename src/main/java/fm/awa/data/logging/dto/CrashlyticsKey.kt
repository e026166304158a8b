/*
 * Pairs each logged attribute with its string key; every key carries the awa_ prefix.
 */
package fm.awa.data.logging.dto

enum class CrashlyticsKey(val key: String) {
    DEVICE_ID("awa_device_id"),
    PLAN_STATUS("awa_plan_status"),
    PLAN_TYPE("awa_plan_type"),
    BILLING_CYCLE("awa_billing_cycle"),
    PLAN_ID("awa_plan_id"),
    APP_STATE("awa_app_state"),
    NETWORK_STATE("awa_network_state")
}
