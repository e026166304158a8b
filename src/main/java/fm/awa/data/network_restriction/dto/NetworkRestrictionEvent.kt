/*
 * Records which network restriction applied; the only kind is Wi-Fi-only downloading.
 */
package fm.awa.data.network_restriction.dto

data class NetworkRestrictionEvent(val type: Type) {
    enum class Type {
        DOWNLOAD_WIFI_ONLY
    }
}
