/*
 * Keeps the 30 newest screen-log snapshots in a deque, newest at the head, with each method
 * synchronized on the instance.
 */
package app.diagnostics

import app.analytics.logging.param.RecentScreenLogs as AnalyticsRecentScreenLogs
import java.util.ArrayDeque

class RecentScreenLogs : RecentScreenLogStore {
    private val screenLogs = ArrayDeque<AnalyticsRecentScreenLogs>()

    @Synchronized
    override fun add(recentScreenLogs: AnalyticsRecentScreenLogs) {
        screenLogs.push(recentScreenLogs)
        // When a push makes 31 entries the tail is dropped, so the 31st add evicts the first
        // snapshot added.
        if (screenLogs.size > MAX_SCREEN_LOGS) {
            screenLogs.pollLast()
        }
    }

    @Synchronized
    override fun get(): AnalyticsRecentScreenLogs {
        // An empty deque yields a new default object, which is not stored.
        return screenLogs.peekFirst() ?: AnalyticsRecentScreenLogs()
    }

    @Synchronized
    override fun pop(): AnalyticsRecentScreenLogs {
        return screenLogs.pollFirst() ?: AnalyticsRecentScreenLogs()
    }

    companion object {
        private const val MAX_SCREEN_LOGS = 30
    }
}
