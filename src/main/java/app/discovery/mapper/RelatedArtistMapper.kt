package app.discovery.mapper

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.discovery.model.ArtistEntity
import app.discovery.model.StartDiscoveryArtist
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.RelatedArtistsProto
import fm.awa.data.proto.StartDiscoveryProto

class RelatedArtistMapper(
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : RelatedArtistsConverter {

    /**
     * - Iterate through the relatedArtistsProto to get the list of artist IDs, 
     *  which will serve as the key to get the artist from the dataset
     *  - Use the List<ArtistId> from the dataset to create a List<ArtistEntity>
     * - Convert [List<ArtistEntity>] to [List<StartDiscoveryArtist>] and add
     * the referrerArtistId
     *
     * @return List<StartDiscoveryArtist> if DataSet to convert, an empty List otherwise
     */
    override fun convertRelatedArtists(
        referrerArtistId: String,
        relatedArtistsProto: RelatedArtistsProto
    ): List<StartDiscoveryArtist> {
        // Without a dataset no artist id can be resolved to an artist, so the method returns an
        // empty list before it reads the proto's artist list.
        val dataSet: DataSet = 
            relatedArtistsProto.dataSet?.let { 
                // The clock is read once per call, so every artist converted from this dataset
                // gets the same timestamp.
                dataSetConverter.fromProto(it, clock.millis())
            } ?: return emptyList()
        
        // Null entries, entries without an id, and ids the dataset has no artist for are dropped.
        // The result can therefore be shorter than the proto's list, keeps the proto's order, and
        // does not merge repeated ids.
        val relatedArtists = relatedArtistsProto.artists
            ?.mapNotNull { it?.id }
            ?.mapNotNull { artistId: String -> 
                dataSet.getArtist(artistId)
            }
            ?.map { artist: ArtistEntity ->
                StartDiscoveryArtist(
                    artistId = artist.getId(),
                    referrerArtistId = referrerArtistId,
                    name = artist.getName().stringOrEmpty(),
                    updatedAt = artist.getUpdatedAt(),
                    dominantColor = artist.getExternalIds()?.getYoutubeUrl(),
                    vibrantColor = artist.getExternalIds()?.getInstagramUrl()
                )
            }
        
        // A missing artist list gives an empty result, never null.
        return relatedArtists ?: emptyList()
    }

    /**
     * These artists have no referrer, so referrerArtistId is always null here. Null entries are
     * skipped, and a missing list gives an empty result.
     */
    override fun convertStartDiscovery(
        startDiscoveryProto: StartDiscoveryProto
    ): List<StartDiscoveryArtist> {
        return startDiscoveryProto.artists
            ?.filterNotNull()
            ?.map { artist ->
                StartDiscoveryArtist(
                    artistId = artist.id,
                    referrerArtistId = null,
                    name = artist.name.stringOrEmpty(),
                    updatedAt = artist.updatedAt.longOrZero(),
                    dominantColor = artist.dominantColor,
                    vibrantColor = artist.vibrantColor
                )
            }
            ?: emptyList()
    }
}
