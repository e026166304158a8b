/*
 * Routes Timber logging into Firebase. The planted tree sends messages of INFO level and above to
 * the Crashlytics log. Throwables carrying an ApiException become Analytics events, and any other
 * throwable is recorded as a Crashlytics non-fatal. BaseApplication calls initLogging first in
 * onCreate, then asks skipInit whether to stop after injection.
 */
package app.injection

import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.CustomEvent
import timber.log.Timber

object AppInitializer {
    fun initLogging(context: Context) {
        Timber.plant(CrashlyticsTree(context))
    }

    /**
     * Returning true makes BaseApplication.onCreate return right after super.onCreate, skipping
     * every later setup step.
     */
    fun skipInit(app: BaseApplication): Boolean {
        return false
    }

    private class CrashlyticsTree(private val context: Context) : Timber.Tree() {
        private val analytics = FirebaseAnalytics.getInstance(context)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logToCrashlytics(priority, tag, message, t)
        }

        /**
         * Looks only at the throwable and its direct cause, so an ApiException nested two levels
         * deep is not found.
         */
        private fun findApiException(t: Throwable): ApiException? = when (t) {
            is ApiException -> t
            else -> when (val cause = t.cause) {
                is ApiException -> cause
                else -> null
            }
        }

        private fun logToCrashlytics(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) return

            val crashlytics = FirebaseCrashlytics.getInstance()

            val priorityStr = when (priority) {
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.ERROR -> "E"
                Log.ASSERT -> "A"
                else -> "?"
            }

            // For example, WARN with tag "Player" and message "stalled" gives "W/Player: stalled";
            // a null tag prints as "null".
            crashlytics.log("$priorityStr/$tag: $message")

            if (t == null) return

            val exception = findApiException(t)

            // API errors go to Analytics as an event instead of being recorded as crashes
            exception?.let {
                CustomEvent.ForApiException(it).also { event ->
                    analytics.logEvent(event.name, event.toBundle())
                }
            }

            if (exception != null) return

            crashlytics.recordException(t)
        }
    }
}
