package app.artist

import app.discovery.model.ArtistCollectionEntity
import app.artist.realm.ArtistAlbumsStore
import app.realm.d1

class ArtistAlbumsObserverImpl(
    private val artistAlbumsRepository: ArtistAlbumsStore
) : ArtistAlbumsObserver {

    /**
     * Reads from the albums store only. No network request is made here.
     */
    override fun observeAlbums(artistId: String): d1<ArtistCollectionEntity> {
        return artistAlbumsRepository.getAlbums(artistId)
    }
}
