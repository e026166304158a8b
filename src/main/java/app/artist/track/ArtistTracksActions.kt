/*
 * Declares the clicks, long clicks and back press an artist track list handles, plus the shuffle
 * callbacks it inherits.
 */
package app.artist.track

import app.player.shuffle.ShuffleComponent

interface ArtistTracksActions : ShuffleComponent.ShuffleListener {
    fun onArtistTrackClick(trackId: String, position: Int)
    fun onBackPressed()
    fun onArtistTrackLongClick(trackId: String, position: Int)
    fun onArtistClicked(text: String)
    fun onHeaderTextClick()
}
