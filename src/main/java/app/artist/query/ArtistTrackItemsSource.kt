package app.artist.query

import app.discovery.model.ArtistMediaEntity
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Observes an artist's tracks as a stream of query results.
 */
interface ArtistTrackItemsSource {
    fun getArtistTrackItems(artistId: String): Flowable<d1<ArtistMediaEntity>>
}
