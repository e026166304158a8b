/*
 * Crashlytics Answers custom event that records an ApiException's status code, network status and
 * kind, each as its enum name under its own key.
 */
package fm.awa.data.logging.dto

import com.crashlytics.android.answers.CustomEvent

import fm.awa.data.exception.ApiException

class ApiExceptionEvent(exception: ApiException) : CustomEvent(EVENT_NAME) {

    init {
        putCustomAttribute(KEY_STATUS_CODE, exception.statusCode.name)
        putCustomAttribute(KEY_NETWORK_STATUS, exception.networkStatus.name)
        putCustomAttribute(KEY_KIND, exception.kind.name)
    }

    companion object {
        /**
         * The event name and attribute keys are internal, so other code in this module can refer
         * to them.
         */
        internal const val EVENT_NAME = "network_error_event"
        internal const val KEY_STATUS_CODE = "status_code"
        internal const val KEY_NETWORK_STATUS = "network_status"
        internal const val KEY_KIND = "kind"
    }
}
