package app.artist

import app.discovery.model.ArtistAlbumsEntity
import app.artist.realm.ArtistPlaylistsStore
import app.realm.d1

class ArtistPlaylistsProviderImpl(private val artistPlaylistsRepository: ArtistPlaylistsStore) : ArtistPlaylistsProvider {
    override fun observeArtistPlaylists(artistId: String): d1<ArtistAlbumsEntity> {
        // Returns what ArtistPlaylistsStore holds for artistId, as written by savePlaylists or
        // updatePlaylists.
        return artistPlaylistsRepository.getPlaylists(artistId)
    }
}
