package app.artist.query

import app.discovery.model.ArtistMediaEntity
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Observes an artist's tracks as a stream of query results.
 */
interface ArtistTrackItemsSource {
    fun getArtistTrackItems(artistId: String): j_2<RealmResults<ArtistMediaEntity>>
}
