/*
 * Carries the app state, network state and device id that createBaseBundle writes into every
 * bundle, and formats the two states as a single comma-joined status string.
 */
package app.analytics.logging.param

import app.analytics.screen.ConnectionState
import app.http.NetworkState
import fm.awa.data.logging.dto.AppState

public data class AnalyticsEventParameter(
    public val appState: AppState = AppState.UNKNOWN,
    public val networkState: NetworkState = NetworkState.UNAVAILABLE,
    public val deviceId: String = ""
) {
    /**
     * Maps both states to ConnectionState and joins their values; the defaults give the UNKNOWN
     * value, a comma, then the OFFLINE value.
     */
    public fun toAnalyticsString(): String = toAnalyticsAppState(appState).value + "," + toAnalyticsNetworkState(networkState).value

    private fun toAnalyticsAppState(appState: AppState): ConnectionState = when (appState) {
        AppState.FOREGROUND -> ConnectionState.FOREGROUND
        AppState.BACKGROUND -> ConnectionState.BACKGROUND
        AppState.UNKNOWN -> ConnectionState.UNKNOWN
    }

    /**
     * The exhaustive when means a new NetworkState constant will not compile until it is mapped
     * here.
     */
    private fun toAnalyticsNetworkState(networkState: NetworkState): ConnectionState = when (networkState) {
        NetworkState.WIFI -> ConnectionState.WIFI
        NetworkState.MOBILE -> ConnectionState.CELLULAR
        NetworkState.UNAVAILABLE -> ConnectionState.OFFLINE
    }
}
