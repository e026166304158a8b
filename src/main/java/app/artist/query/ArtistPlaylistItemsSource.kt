package app.artist.query

import app.discovery.model.ArtistAlbumsEntity
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Observes an artist's playlists as a stream of query results.
 */
interface ArtistPlaylistItemsSource {
    fun getArtistPlaylistItems(artistId: String): j_2<RealmResults<ArtistAlbumsEntity>>
}
