/*
 * Contract for a stack of screen-log snapshots: add pushes one, get reads the newest, pop removes
 * it.
 */
package app.diagnostics

import app.analytics.logging.param.RecentScreenLogs as AnalyticsRecentScreenLogs

interface RecentScreenLogStore {
    fun add(recentScreenLogs: AnalyticsRecentScreenLogs)
    fun get(): AnalyticsRecentScreenLogs
    fun pop(): AnalyticsRecentScreenLogs
}
