/*
 * Callbacks for the artist albums screen covering album selection, playback, retry and paging, and
 * extending ShuffleComponent.ShuffleListener.
 */
package app.artist.albums

import app.player.shuffle.ShuffleComponent

interface ArtistAlbumsView : ShuffleComponent.ShuffleListener {

    fun onAlbumSelected(albumId: String, listIndex: Int)

    fun onRetry()

    fun onAlbumsLoaded(artistId: String)

    fun onLoadMore()

    fun onAlbumPlayRequested(albumId: String, listIndex: Int)
}
