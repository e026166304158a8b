package app.artist

import app.discovery.model.ArtistEntity
import g.a.u.b.y
import io.realm.RealmResults

/**
 * Of the id fetches, only fetchArtistAppearedIds and fetchArtistPlaylistIdsFromOffset take an
 * offset.
 */
interface ArtistDataSource {
    fun observeArtist(artistId: String): RealmResults<ArtistEntity>

    fun fetchArtistAppearedIds(artistId: String, limit: Int, offset: Int): y<List<String>>

    fun fetchArtistPlaylistIds(artistId: String, limit: Int): y<List<String>>

    fun fetchArtistPlaylistIdsFromOffset(artistId: String, limit: Int, offset: Int): y<List<String>>

    fun fetchSelectedArtistIds(artistId: String): y<List<String>>
}
