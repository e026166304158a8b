package app.artist

import app.discovery.model.ArtistMediaEntity
import app.realm.d1

/**
 * Read side of ArtistTracksSaver, giving what is stored for one artist.
 */
interface ArtistTracksObserver {
    fun observeTracks(artistId: String): d1<ArtistMediaEntity>
}
