package app.artist

import app.discovery.model.ArtistBioEntity
import app.realm.d1

/**
 * Reads an artist's related playlists from local storage, without a network call.
 */
interface ArtistRelatedPlaylistLocalSource {
    fun observeRelatedPlaylists(artistId: String): d1<ArtistBioEntity>
}
