package app.artist.track

import app.player.shuffle.ShuffleComponent

/**
 * Shuffle callbacks arrive through the same listener as the track list actions.
 */
interface ArtistTracksActions : ShuffleComponent.ShuffleListener {
    fun onTrackClicked(trackId: String, position: Int)
    fun onBackPressed()
    fun onTrackLongClicked(trackId: String, position: Int)
    fun onArtistClicked(artistId: String)
    fun onRetry()
}
