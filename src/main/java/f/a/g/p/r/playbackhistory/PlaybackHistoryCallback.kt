/*
 * Receives taps forwarded from the history list controller; the view model implements it to emit
 * navigation events.
 */
package f.a.g.p.r.playbackhistory

interface PlaybackHistoryCallback {

    fun onPlaylistClicked(playlistId: String)

    fun onClearRequested()

    fun onAlbumClicked(albumId: String)

    fun onArtistClicked(artistId: String)

}
