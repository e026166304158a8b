package app.artist.query

import app.discovery.model.ArtistCollectionEntity
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Observes an artist's albums as a stream of query results.
 */
interface ArtistAlbumItemsSource {
    fun getArtistAlbumItems(artistId: String): Flowable<d1<ArtistCollectionEntity>>
}
