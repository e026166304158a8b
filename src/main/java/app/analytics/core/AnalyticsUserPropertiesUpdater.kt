/*
 * Pushes user, subscription, device, network and app-state values to the analytics logger, the
 * crash reporter and a stored event-parameter record. Each public setter wraps a private apply
 * step in a Completable that runs nothing until it is subscribed to, and then runs on the IO
 * scheduler. Device id, network state and app state go through updateEventParameter, which
 * rewrites the stored record under a lock. User id and subscription parameters skip the stored
 * record and go only to the two loggers.
 */
package app.analytics.core

import app.analytics.logging.param.AnalyticsEventParameter
import app.analytics.tracking.AnalyticsLogger
import app.analytics.tracking.CrashReporter
import app.diagnostics.ParameterStore
import app.http.NetworkState
import fm.awa.data.logging.dto.AppState
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class AnalyticsUserPropertiesUpdater(
    private val firebaseAnalyticsApi: AnalyticsLogger,
    private val crashlyticsApi: CrashReporter,
    private val analyticsEventParameterRepository: ParameterStore
) : SubscriptionAnalyticsLogger {

    /**
     * Nothing is applied until the caller subscribes, so a Completable that is never subscribed
     * sets no user id.
     */
    override fun setUserId(userId: String): Completable {
        return Completable.fromAction { applyUserId(userId) }
            .subscribeOn(Schedulers.io())
    }

    override fun setSubscriptionParam(subscriptionParam: SubscriptionAnalyticsParam): Completable {
        return Completable.fromAction { applySubscriptionParam(subscriptionParam) }
            .subscribeOn(Schedulers.io())
    }

    override fun setDeviceId(deviceId: String): Completable {
        return Completable.fromAction { applyDeviceId(deviceId) }
            .subscribeOn(Schedulers.io())
    }

    override fun setNetworkState(networkState: NetworkState): Completable {
        return Completable.fromAction { applyNetworkState(networkState) }
            .subscribeOn(Schedulers.io())
    }

    override fun setAppState(appState: AppState): Completable {
        return Completable.fromAction { applyAppState(appState) }
            .subscribeOn(Schedulers.io())
    }

    private fun applyAppState(appState: AppState) {
        // The stored record is updated before the crash reporter is called, so a failure in the
        // crash reporter still leaves the record changed.
        updateEventParameter { param ->
            param.copy(appState = appState)
        }
        crashlyticsApi.setAppState(appState)
        Timber.i("AppState has changed to " + appState)
    }

    private fun applyDeviceId(deviceId: String) {
        updateEventParameter { param ->
            param.copy(deviceId = deviceId)
        }
        crashlyticsApi.setDeviceId(deviceId)
    }

    private fun applyNetworkState(networkState: NetworkState) {
        updateEventParameter { param ->
            param.copy(networkState = networkState)
        }
        crashlyticsApi.setNetworkState(networkState)
        Timber.i("NetworkState has changed to " + networkState)
    }

    private fun applySubscriptionParam(subscriptionParam: SubscriptionAnalyticsParam) {
        // The analytics logger gets the parameters before the crash reporter. If the first call
        // throws, the crash reporter is never reached.
        firebaseAnalyticsApi.setSubscriptionParams(subscriptionParam)
        crashlyticsApi.setSubscriptionParams(subscriptionParam)
    }

    private fun applyUserId(userId: String) {
        firebaseAnalyticsApi.setUserId(userId)
        crashlyticsApi.setUserId(userId)
    }

    /**
     * Synchronized so two calls through this method cannot interleave their read and write and
     * lose an update. For example, a device id and a network state set at the same moment both
     * survive in the record.
     */
    @Synchronized
    internal fun updateEventParameter(updater: (AnalyticsEventParameter) -> AnalyticsEventParameter) {
        // The updater receives the current record and returns a copy with one field changed. Its
        // result replaces the whole stored record.
        analyticsEventParameterRepository.setParameters(
            updater(analyticsEventParameterRepository.get()))
    }
}
