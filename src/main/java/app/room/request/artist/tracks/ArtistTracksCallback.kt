/*
 * Callbacks from the artist track list to its host: paging, track taps, and filter text changes or
 * clearing.
 */
package app.room.request.artist.tracks

interface ArtistTracksCallback {

    fun onLoadMore()

    fun onTrackClick(trackId: String, position: Int)

    fun onFilterChanged(filter: String)

    fun onFilterCleared()

}
