package app.artist

import app.discovery.model.ArtistAlbumsEntity
import app.realm.d1

/**
 * Provide the playlists of a given artist.
 */
interface ArtistPlaylistsProvider {
    /**
     * Reads stored playlists only; ArtistPlaylistSyncer fills that storage.
     */
    fun observeArtistPlaylists(artistId: String): d1<ArtistAlbumsEntity>
}
