/*
 * Declares storage for an artist's related-playlist data: a save that takes a proto and a count,
 * and a query by artist id.
 */
package app.artist.realm

import app.discovery.model.ArtistBioEntity
import io.realm.RealmResults
import fm.awa.data.proto.ArtistRelatedPlaylistProto

interface ArtistRelatedPlaylistDataSource {

    fun saveArtistRelatedPlaylist(artistId: String, proto: ArtistRelatedPlaylistProto, count: Int)

    fun queryArtistRelatedPlaylist(artistId: String): RealmResults<ArtistBioEntity>

}
