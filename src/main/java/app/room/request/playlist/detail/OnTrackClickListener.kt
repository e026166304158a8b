/*
 * Callback for a tapped track, given its id and list position.
 */
package app.room.request.playlist.detail

interface OnTrackClickListener {
    fun onTrackClick(trackId: String, position: Int)
}
