/*
 * Returns the playlists store's live Realm results for an artist unchanged, adding no scheduling
 * or conversion.
 */
package app.artist

import app.discovery.model.ArtistAlbumsEntity
import app.artist.realm.ArtistPlaylistsStore
import io.realm.RealmResults

class ArtistPlaylistsProviderImpl(private val artistPlaylistsRepository: ArtistPlaylistsStore) : ArtistPlaylistsProvider {
    override fun observeArtistPlaylists(artistId: String): RealmResults<ArtistAlbumsEntity> {
        return artistPlaylistsRepository.getPlaylists(artistId)
    }
}
