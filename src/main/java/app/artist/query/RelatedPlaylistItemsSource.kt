package app.artist.query

import app.discovery.model.ArtistBioEntity
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Observes playlists related to an artist as a stream of results.
 */
interface RelatedPlaylistItemsSource {
    fun getRelatedPlaylistItems(artistId: String): j_2<RealmResults<ArtistBioEntity>>
}
