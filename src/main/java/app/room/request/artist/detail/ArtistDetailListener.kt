/*
 * Callbacks the artist detail rows use to report track, album and see-all taps.
 */
package app.room.request.artist.detail

interface ArtistDetailListener {
    fun onTrackClicked(trackId: String, position: Int)
    fun onTracksSeeAll()
    fun onAlbumClicked(albumId: String, position: Int)
    fun onAlbumsSeeAll()
}
