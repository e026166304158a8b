/*
 * Receives a selected track's index; PlaybackCallback passes its index argument here.
 */
package app.localplaylist.detail

interface TrackSelectionListener {
    fun onTrackSelected(trackMediaId: Int)
}
