/*
 * Returns the related artist store's query results for an artist directly, with no added
 * scheduling or conversion.
 */
package app.artist

import app.discovery.model.ArtistRelatedEntity
import app.artist.realm.RelatedArtistDataSource
import io.realm.RealmResults

class RelatedArtistsProviderImpl(private val relatedArtistRepository: RelatedArtistDataSource) : RelatedArtistsProvider {
    override fun observeRelatedArtists(artistId: String): RealmResults<ArtistRelatedEntity> {
        return relatedArtistRepository.queryRelatedArtist(artistId)
    }
}
