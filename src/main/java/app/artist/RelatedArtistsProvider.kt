package app.artist

import app.discovery.model.ArtistRelatedEntity
import app.realm.d1

/**
 * Reads related artists from local storage; it triggers no server request.
 */
interface RelatedArtistsProvider {
    fun observeRelatedArtists(artistId: String): d1<ArtistRelatedEntity>
}
