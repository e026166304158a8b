/*
 * Pairs the current and previous screen logs; either may be null and is then skipped by
 * addRecentScreens.
 */
package app.analytics.logging.param

public data class RecentScreenLogs(
    public val current: ScreenLog? = null,
    public val previous: ScreenLog? = null
)
