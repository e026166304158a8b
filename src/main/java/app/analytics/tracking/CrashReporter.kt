/*
 * Attaches identifying and context values (user, subscription, device, network and app state) to
 * crash reports.
 */
package app.analytics.tracking

import app.http.NetworkState
import fm.awa.data.logging.dto.AppState
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam

interface CrashReporter {

    fun setUserId(userId: String)

    fun setSubscriptionParams(param: SubscriptionAnalyticsParam)

    fun setDeviceId(deviceId: String)

    fun setNetworkState(networkState: NetworkState)

    fun setAppState(appState: AppState)

    /**
     * Undoes setUserId.
     */
    fun clearUserId()
}
