/*
 * Tap callbacks for the six selectable entries, forwarded by the item wrappers.
 */
package f.a.g.p.r.editplaylistaddtop

interface EditPlaylistAddTopListener {

    fun onFavoriteClicked()

    fun onPlaylistClicked()

    fun onArtistClicked()

    fun onAlbumClicked()

    fun onTrackClicked()

    fun onPlaybackHistoryClicked()
}
