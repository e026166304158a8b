/*
 * Writes user and context details to Firebase Crashlytics so they accompany crash reports. Each
 * call fetches the shared FirebaseCrashlytics instance instead of holding one, so the class keeps
 * no state of its own. Keys come from CrashlyticsKey, and enum values are recorded by name.
 */
package app.analytics.tracking

import app.http.NetworkState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fm.awa.data.logging.dto.AppState
import fm.awa.data.logging.dto.CrashlyticsKey
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam

class FirebaseCrashReporter : CrashReporter {
    override fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun setSubscriptionParams(param: SubscriptionAnalyticsParam) {
        // A null billingCycle or planId becomes an empty string through orEmpty, so all four keys
        // are written on every call.
        with(FirebaseCrashlytics.getInstance()) {
            setCustomKey(CrashlyticsKey.PLAN_STATUS.key, param.status)
            setCustomKey(CrashlyticsKey.PLAN_TYPE.key, param.type)
            setCustomKey(CrashlyticsKey.BILLING_CYCLE.key, param.billingCycle.orEmpty())
            setCustomKey(CrashlyticsKey.PLAN_ID.key, param.planId.orEmpty())
        }
    }

    override fun setDeviceId(deviceId: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(CrashlyticsKey.DEVICE_ID.key, deviceId)
    }

    override fun setNetworkState(networkState: NetworkState) {
        FirebaseCrashlytics.getInstance().setCustomKey(CrashlyticsKey.NETWORK_STATE.key, networkState.name)
    }

    override fun setAppState(appState: AppState) {
        FirebaseCrashlytics.getInstance().setCustomKey(CrashlyticsKey.APP_STATE.key, appState.name)
    }

    override fun clearUserId() {
        FirebaseCrashlytics.getInstance().setUserId("")
    }
}
