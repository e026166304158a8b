package app.artist.query

import app.discovery.model.ArtistEntity
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Observes the stored artist record for one id as a stream.
 */
interface ArtistItemsSource {
    fun getArtistItems(artistId: String): j_2<RealmResults<ArtistEntity>>
}
