/*
 * Sends analytics events to Firebase Analytics. Each log method asks LogBundleFactory to build a
 * Bundle from its arguments, then logs that Bundle under a fixed EventType name, while the setters
 * write UserField user properties. The only state is the two injected collaborators. The
 * FirebaseAnalytics instance can be passed in directly or obtained from a Context.
 */
package app.analytics.tracking

import android.content.Context
import app.analytics.logging.bundle.LogBundleFactory
import app.analytics.logging.param.AdvertisingId
import app.analytics.logging.param.AnalyticsEventParameter
import app.analytics.logging.param.RecentScreenLogs
import app.analytics.logging.param.ScreenLog
import app.analytics.screen.EventType
import app.analytics.screen.UserField
import com.google.firebase.analytics.FirebaseAnalytics
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.CustomEvent
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

/**
 * See also [LogBundleFactory], [EventType] and [UserField].
 */
class FirebaseAnalyticsLogger(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logBundleConverter: LogBundleFactory
) : AnalyticsLogger {

    /**
     * Fetches the process-wide FirebaseAnalytics instance from the context, so callers need not
     * hold one.
     */
    constructor(
        context: Context,
        logBundleConverter: LogBundleFactory
    ) : this(FirebaseAnalytics.getInstance(context), logBundleConverter)

    /**
     * Runs whichever constructor is used, so the format version property is set before any method
     * of this logger can log an event.
     */
    init {
        firebaseAnalytics.setUserProperty(UserField.FORMAT_VERSION.value, "1")
    }

    /**
     * Records the id both as the built-in analytics user id and as a separate user property.
     */
    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty(UserField.USER_ID.value, userId)
    }

    override fun setSubscriptionParams(subscriptionParam: SubscriptionAnalyticsParam) {
        // status and type are converted with toString(); planId and billingCycle are passed on
        // unchanged, with no null replacement.
        firebaseAnalytics.setUserProperty(UserField.PLAN_STATUS.value, subscriptionParam.status.toString())
        firebaseAnalytics.setUserProperty(UserField.PLAN_TYPE.value, subscriptionParam.type.toString())
        firebaseAnalytics.setUserProperty(UserField.PLAN_ID.value, subscriptionParam.planId)
        firebaseAnalytics.setUserProperty(UserField.BILLING_CYCLE.value, subscriptionParam.billingCycle)
    }

    override fun logMeasure(
        logId: LogId,
        content: MeasureLogContent,
        params: AnalyticsEventParameter
    ) {
        val bundle = logBundleConverter.createMeasureBundle(
            logId,
            content,
            params
        )
        firebaseAnalytics.logEvent(EventType.MEASURE.value, bundle)
    }

    override fun logElementClick(
        logId: LogId,
        content: ClickFactorContent,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ) {
        val bundle = logBundleConverter.createClickBundle(
            logId,
            content,
            recentScreenLogs,
            params
        )
        firebaseAnalytics.logEvent(EventType.ELEMENT_CLICK.value, bundle)
    }

    override fun logElementView(
        logId: LogId,
        content: ViewFactorContent,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter,
        currentTimestamp: Long?
    ) {
        // currentTimestamp is forwarded as given, including null.
        val bundle = logBundleConverter.createViewBundle(
            logId,
            content,
            recentScreenLogs,
            params,
            currentTimestamp
        )
        firebaseAnalytics.logEvent(EventType.ELEMENT_VIEW.value, bundle)
    }

    override fun logAppOpen(
        logId: LogId,
        content: AppOpenLogContent?,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ) {
        // A null content is forwarded to createAppOpenBundle; no default is substituted here.
        val bundle = logBundleConverter.createAppOpenBundle(
            logId,
            content,
            recentScreenLogs,
            params
        )
        firebaseAnalytics.logEvent(EventType.APP_OPEN.value, bundle)
    }

    override fun logAppLaunch(
        logId: LogId,
        content: AppLaunchLogContent,
        params: AnalyticsEventParameter
    ) {
        val bundle = logBundleConverter.createAppLaunchBundle(
            logId,
            content,
            params
        )
        firebaseAnalytics.logEvent(EventType.APP_LAUNCH.value, bundle)
    }

    override fun logScreenView(
        logId: LogId,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ) {
        // Screen views use createNamedBundle, which takes no content argument, only the id, the
        // screen history and the params.
        val bundle = logBundleConverter.createNamedBundle(logId, recentScreenLogs, params)
        firebaseAnalytics.logEvent(EventType.SCREEN_VIEW.value, bundle)
    }

    override fun logWidgetDelete(
        logId: LogId,
        screenLog: ScreenLog,
        params: AnalyticsEventParameter
    ) {
        // Builds the bundle from the single ScreenLog with createFeatureBundle, not from the
        // recent-screen history.
        val bundle = logBundleConverter.createFeatureBundle(
            logId,
            screenLog,
            params
        )
        firebaseAnalytics.logEvent(EventType.WIDGET_DELETE.value, bundle)
    }

    override fun logCustomEvent(event: CustomEvent) {
        // Bypasses LogBundleFactory and EventType entirely: the event supplies both the event name
        // and the Bundle, so the name is sent exactly as given.
        firebaseAnalytics.logEvent(event.name, event.toBundle())
    }

    override fun setAdvertisingId(advertisingId: AdvertisingId) {
        // Stores only advertisingId.id as a user property.
        firebaseAnalytics.setUserProperty(UserField.AD_ID.value, advertisingId.id)
    }

    override fun logWidgetAdd(
        logId: LogId,
        screenLog: ScreenLog,
        params: AnalyticsEventParameter
    ) {
        // Uses createEventBundle, whereas logWidgetDelete uses createFeatureBundle with the same
        // three arguments.
        val bundle = logBundleConverter.createEventBundle(logId, screenLog, params)
        firebaseAnalytics.logEvent(EventType.WIDGET_ADD.value, bundle)
    }

    override fun logFactorClick(
        logId: LogId,
        factorId: FactorId,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    ) {
        val bundle = logBundleConverter.createFactorBundle(
            logId,
            factorId,
            recentScreenLogs,
            params
        )
        // Factor clicks share the ELEMENT_CLICK name with logElementClick, so both appear as one
        // event type and differ only in the bundle built.
        firebaseAnalytics.logEvent(EventType.ELEMENT_CLICK.value, bundle)
    }

    /**
     * Empty companion object, usable as a receiver for extension functions.
     */
    companion object
}
