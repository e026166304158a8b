package app.artist

import app.discovery.model.ArtistBioEntity
import app.artist.realm.ArtistRelatedPlaylistDataSource
import app.realm.d1

class ArtistRelatedPlaylistLocalSourceImpl(
    private val artistRelatedPlaylistRepository: ArtistRelatedPlaylistDataSource
) : ArtistRelatedPlaylistLocalSource {
    /**
     * Reads the same ArtistRelatedPlaylistDataSource that ArtistRelatedPlaylistSyncerImpl saves
     * into.
     */
    override fun observeRelatedPlaylists(artistId: String): d1<ArtistBioEntity> {
        return artistRelatedPlaylistRepository.queryArtistRelatedPlaylist(artistId)
    }
}
