package app.artist.query

import app.discovery.model.ArtistBioEntity
import g.a.u.b.j_2
import app.realm.d1

/**
 * Observes playlists related to an artist as a stream of results.
 */
interface RelatedPlaylistItemsSource {
    fun getRelatedPlaylistItems(artistId: String): j_2<d1<ArtistBioEntity>>
}
