package app.artist

import app.discovery.model.ArtistCollectionEntity
import app.realm.d1

/**
 * Read side of ArtistAlbumsSaver, giving what is stored for one artist.
 */
interface ArtistAlbumsObserver {
    fun observeAlbums(artistId: String): d1<ArtistCollectionEntity>
}
