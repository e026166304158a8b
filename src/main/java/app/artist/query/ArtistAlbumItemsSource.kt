/*
 * Contract for streaming an artist's album collection entities as Realm results, keyed by artist
 * id.
 */
package app.artist.query

import app.discovery.model.ArtistCollectionEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface ArtistAlbumItemsSource {
    fun getArtistAlbumItems(artistId: String): Flowable<RealmResults<ArtistCollectionEntity>>
}
