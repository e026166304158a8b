/*
 * Declares the contract for sending analytics events and user-level attributes. Each log method
 * takes a LogId and an AnalyticsEventParameter plus event-specific content, and most
 * screen-related events also carry RecentScreenLogs for context. The three setters record user
 * state rather than emitting an event.
 */
package app.analytics.tracking

import app.analytics.logging.param.AdvertisingId
import app.analytics.logging.param.AnalyticsEventParameter
import app.analytics.logging.param.RecentScreenLogs
import app.analytics.logging.param.ScreenLog
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.CustomEvent
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

interface AnalyticsLogger {

    fun setUserId(userId: String)
    fun setSubscriptionParams(subscriptionParam: SubscriptionAnalyticsParam)

    fun logMeasure(
        logId: LogId,
        content: MeasureLogContent,
        params: AnalyticsEventParameter
    )

    fun logElementClick(
        logId: LogId,
        content: ClickFactorContent,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    )

    /**
     * currentTimestamp is nullable; the Firebase implementation hands it to the bundle factory
     * unchanged, so null handling lives there.
     */
    fun logElementView(
        logId: LogId,
        content: ViewFactorContent,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter,
        currentTimestamp: Long?
    )

    /**
     * content is nullable here, unlike the other content arguments.
     */
    fun logAppOpen(
        logId: LogId,
        content: AppOpenLogContent?,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    )

    fun logAppLaunch(
        logId: LogId,
        content: AppLaunchLogContent,
        params: AnalyticsEventParameter
    )

    fun logScreenView(
        logId: LogId,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    )

    fun logWidgetDelete(
        logId: LogId,
        screenLog: ScreenLog,
        params: AnalyticsEventParameter
    )

    /**
     * Takes no LogId or params: the event carries its own name and payload.
     */
    fun logCustomEvent(event: CustomEvent)

    fun setAdvertisingId(advertisingId: AdvertisingId)

    fun logWidgetAdd(
        logId: LogId,
        screenLog: ScreenLog,
        params: AnalyticsEventParameter
    )

    /**
     * Identifies the clicked element by FactorId rather than ClickFactorContent; the Firebase
     * implementation reports it under the same event type as logElementClick.
     */
    fun logFactorClick(
        logId: LogId,
        factorId: FactorId,
        recentScreenLogs: RecentScreenLogs,
        params: AnalyticsEventParameter
    )
}
