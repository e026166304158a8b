/*
 * Declares builders of Android Bundle objects, one per kind of analytics log. Every method takes a
 * LogId and an AnalyticsEventParameter. Most also take either the log's content or a ScreenLog,
 * and the app-open, click, factor, named and view builders also take RecentScreenLogs. The named
 * builder takes nothing beyond the id, the recent logs and the event parameter.
 */
package app.analytics.logging.bundle

import android.os.Bundle
import app.analytics.logging.param.AnalyticsEventParameter
import app.analytics.logging.param.RecentScreenLogs
import app.analytics.logging.param.ScreenLog
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

interface LogBundleFactory {
    fun createAppLaunchBundle(logId: LogId, log: AppLaunchLogContent, eventParameter: AnalyticsEventParameter): Bundle
    /**
     * The app-open content may be null here, unlike every other content parameter in this
     * interface.
     */
    fun createAppOpenBundle(logId: LogId, log: AppOpenLogContent?, recentLogs: RecentScreenLogs, eventParameter: AnalyticsEventParameter): Bundle
    fun createClickBundle(logId: LogId, log: ClickFactorContent, recentLogs: RecentScreenLogs, eventParameter: AnalyticsEventParameter): Bundle
    fun createEventBundle(logId: LogId, screenLog: ScreenLog, eventParameter: AnalyticsEventParameter): Bundle
    fun createFactorBundle(logId: LogId, factorId: FactorId, recentLogs: RecentScreenLogs, eventParameter: AnalyticsEventParameter): Bundle
    fun createFeatureBundle(logId: LogId, screenLog: ScreenLog, eventParameter: AnalyticsEventParameter): Bundle
    fun createMeasureBundle(logId: LogId, log: MeasureLogContent, eventParameter: AnalyticsEventParameter): Bundle
    fun createNamedBundle(logId: LogId, recentLogs: RecentScreenLogs, eventParameter: AnalyticsEventParameter): Bundle
    /**
     * Only the view builder takes a screenIndex, and it may be null.
     */
    fun createViewBundle(logId: LogId, log: ViewFactorContent, recentLogs: RecentScreenLogs, eventParameter: AnalyticsEventParameter, screenIndex: Long?): Bundle
}
