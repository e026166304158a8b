package app.artist.query

import app.discovery.model.ArtistCollectionEntity
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Observes an artist's albums as a stream of query results.
 */
interface ArtistAlbumItemsSource {
    fun getArtistAlbumItems(artistId: String): j_2<RealmResults<ArtistCollectionEntity>>
}
