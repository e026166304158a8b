/*
 * Exposes an artist's stored album collection as Realm results by delegating directly to the album
 * store's getAlbums lookup.
 */
package app.artist

import app.discovery.model.ArtistCollectionEntity
import app.artist.realm.ArtistAlbumsStore
import io.realm.RealmResults

class ArtistAlbumsObserverImpl(
    private val artistAlbumsRepository: ArtistAlbumsStore
) : ArtistAlbumsObserver {

    override fun observeAlbums(artistId: String): RealmResults<ArtistCollectionEntity> {
        return artistAlbumsRepository.getAlbums(artistId)
    }
}
