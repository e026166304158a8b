/*
 * Receives a tapped track's id and its position in the list.
 */
package app.roomrequest.playlist.detail

interface TrackClickListener {

    fun onTrackClick(trackId: String, index: Int)
}
