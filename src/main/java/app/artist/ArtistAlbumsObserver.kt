/*
 * Contract that gives live Realm results of an artist's stored album collections.
 */
package app.artist

import app.discovery.model.ArtistCollectionEntity
import io.realm.RealmResults

interface ArtistAlbumsObserver {
    fun observeAlbums(artistId: String): RealmResults<ArtistCollectionEntity>
}
