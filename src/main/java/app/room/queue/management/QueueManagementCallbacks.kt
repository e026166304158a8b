/*
 * Combines two listener contracts with refresh, section-change, move and retry callbacks in one
 * interface.
 */
package app.room.queue.management

interface QueueManagementCallbacks : QuaraTiaTrackAdapter.Listener, TrackSectionItem.TrackListener {
    fun onRefresh()
    fun onSectionChanged()
    fun onMove(from: Int, to: Int)
    fun onRetry()
}
