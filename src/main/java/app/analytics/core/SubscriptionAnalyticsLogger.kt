/*
 * Declares setters for user id, subscription parameters, device id, network state and app state.
 * Each returns a Completable, and the caller must subscribe to it to apply the value.
 */
package app.analytics.core

import app.http.NetworkState
import fm.awa.data.logging.dto.AppState
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import io.reactivex.rxjava3.core.Completable

interface SubscriptionAnalyticsLogger {

    fun setUserId(userId: String): Completable

    fun setSubscriptionParam(subscriptionParam: SubscriptionAnalyticsParam): Completable

    fun setDeviceId(deviceId: String): Completable

    fun setNetworkState(networkState: NetworkState): Completable

    fun setAppState(appState: AppState): Completable
}
