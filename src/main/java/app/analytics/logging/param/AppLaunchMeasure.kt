/*
 * Tracks app launch timestamps in microseconds plus flags, and decides from them whether the
 * launch and prepare-playback measure logs should still be sent.
 */
package app.analytics.logging.param

public data class AppLaunchMeasure(
    public val appCreatedAtMicros: Long = 0L,
    public val isMeasureLogEnabled: Boolean = false,
    public val campaignSyncedAtMicros: Long = 0L,
    public val subscriptionStatusSyncedAtMicros: Long = 0L,
    public val homeDisplayedAtMicros: Long = 0L,
    public val isLaunchLogSent: Boolean = false,
    public val isPreparePlaybackLogSent: Boolean = false
) {
    /**
     * Example: appCreated 1_000 and homeDisplayed 4_500 give 3_500.
     */
    public val launchDurationMicros: Long
        get() = homeDisplayedAtMicros - appCreatedAtMicros

    /**
     * Uses the latest of the three milestones; with home 4_500, campaign 6_000, subscription 5_000
     * and created 1_000, the result is 5_000.
     */
    public val totalLaunchMicros: Long
        get() = kotlin.comparisons.maxOf(homeDisplayedAtMicros, campaignSyncedAtMicros, subscriptionStatusSyncedAtMicros).minus(appCreatedAtMicros)

    // 0 and -1 both mean the timestamp was never recorded.
    private fun isValidTimestamp(timestamp: Long): Boolean = timestamp != 0L && timestamp != -1L

    /**
     * The default timestamps of 0 count as unrecorded, so a fresh instance never qualifies until
     * both times are set.
     */
    public fun shouldSendLaunchLog(): Boolean = isLaunchLogSent.not() && isMeasureLogEnabled && isValidTimestamp(homeDisplayedAtMicros) && isValidTimestamp(appCreatedAtMicros)

    /**
     * Needs all four timestamps recorded, not only the two that the launch log checks.
     */
    public fun shouldSendPreparePlayback(): Boolean = isPreparePlaybackLogSent.not() && isMeasureLogEnabled && isValidTimestamp(homeDisplayedAtMicros) && isValidTimestamp(campaignSyncedAtMicros) && isValidTimestamp(subscriptionStatusSyncedAtMicros) && isValidTimestamp(appCreatedAtMicros)

    public companion object
}
