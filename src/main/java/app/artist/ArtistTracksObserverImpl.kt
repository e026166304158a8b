package app.artist

import app.discovery.model.ArtistMediaEntity
import app.artist.realm.ArtistTracksDataSource
import app.realm.d1

class ArtistTracksObserverImpl(
    private val artistTracksRepository: ArtistTracksDataSource
) : ArtistTracksObserver {

    /**
     * Reads from the data source only. No network request is made here.
     */
    override fun observeTracks(artistId: String): d1<ArtistMediaEntity> {
        return artistTracksRepository.queryArtistTracks(artistId)
    }
}
