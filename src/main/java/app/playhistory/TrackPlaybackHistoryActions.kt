/*
 * Adds a delete-all callback to the track list listener's callbacks.
 */
package app.playhistory

interface TrackPlaybackHistoryActions : PlayHistoryTrackAdapter.TrackListener {
    fun onDeleteAllClicked()
}
