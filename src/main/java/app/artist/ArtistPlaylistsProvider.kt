package app.artist

import app.discovery.model.ArtistAlbumsEntity
import io.realm.RealmResults

/**
 * Provide the playlists of a given artist.
 */
interface ArtistPlaylistsProvider {
    /**
     * Reads stored playlists only; ArtistPlaylistSyncer fills that storage.
     */
    fun observeArtistPlaylists(artistId: String): RealmResults<ArtistAlbumsEntity>
}
