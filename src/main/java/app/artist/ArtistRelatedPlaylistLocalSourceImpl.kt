/*
 * Reads an artist's related playlists by delegating straight to the Realm-backed
 * ArtistRelatedPlaylistDataSource, with no filtering or threading of its own.
 */
package app.artist

import app.discovery.model.ArtistBioEntity
import app.artist.realm.ArtistRelatedPlaylistDataSource
import io.realm.RealmResults

class ArtistRelatedPlaylistLocalSourceImpl(
    private val artistRelatedPlaylistRepository: ArtistRelatedPlaylistDataSource
) : ArtistRelatedPlaylistLocalSource {
    override fun observeRelatedPlaylists(artistId: String): RealmResults<ArtistBioEntity> {
        return artistRelatedPlaylistRepository.queryArtistRelatedPlaylist(artistId)
    }
}
