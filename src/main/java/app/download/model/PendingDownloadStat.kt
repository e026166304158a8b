/*
 * Snapshot of pending download counts, overall and for tracks alone, where each remaining value is
 * total minus aborted, so 3 aborted of 10 leaves 7.
 */
package app.download.model

data class PendingDownloadStat(
        val abortedCount: Long = 0,
        val totalCount: Long = 0,
        val abortedTrackCount: Long = 0,
        val totalTrackCount: Long = 0
) {
    val remainingCount: Long
        get() = totalCount - abortedCount

    val remainingTrackCount: Long
        get() = totalTrackCount - abortedTrackCount
}
