package app.artist

import app.discovery.model.ArtistRelatedEntity
import app.artist.realm.RelatedArtistDataSource
import app.realm.d1

class RelatedArtistsProviderImpl(private val relatedArtistRepository: RelatedArtistDataSource) : RelatedArtistsProvider {
    override fun observeRelatedArtists(artistId: String): d1<ArtistRelatedEntity> {
        // Reads the RelatedArtistDataSource type that RelatedArtistFetcherImpl saves into.
        return relatedArtistRepository.queryRelatedArtist(artistId)
    }
}
