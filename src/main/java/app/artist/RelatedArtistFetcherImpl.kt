package app.artist

import app.Clock
import app.artist.api.ArtistApi
import app.discovery.model.ArtistRelatedEntity
import app.artist.realm.RelatedArtistDataSource
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.proto.RelatedArtistsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements ArtistAlbumsFirstPageSaver, but what it fetches and saves are the related artists of
 * artistId.
 */
class RelatedArtistFetcherImpl(private val artistApi: ArtistApi, private val relatedArtistRepository: RelatedArtistDataSource, private val clock: Clock, private val dataSetConverter: DataSetConverter) : ArtistAlbumsFirstPageSaver {
    override fun saveFirstPage(artistId: String, limit: Int): Completable = artistApi
            .getRelatedArtists(artistId, limit)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { relatedArtists -> saveRelatedArtistsOnSuccess(artistId, limit, relatedArtists) }
            .ignoreElement()

    private fun saveRelatedArtistsOnSuccess(artistId: String, limit: Int, relatedArtists: RelatedArtistsProto) = save(artistId, relatedArtists, limit)

    private fun save(artistId: String, relatedArtist: RelatedArtistsProto, limit: Int) {
        // Artists are looked up by id in the converted data set; ids missing from it are dropped,
        // so related may hold fewer than limit.
        val dataSet = dataSetConverter.fromProto(relatedArtist.dataSet, clock.millis())
        val artists = relatedArtist.artists
                .map { it -> dataSet.artists[it.id] }
                .filterNotNull()
        ArtistRelatedEntity().apply {
            setId(artistId)
            getRelated().addAll(artists)
            // count keeps the requested limit, not the number of artists kept.
            setCount(limit)
        }
                .let { it -> relatedArtistRepository.saveRelatedArtist(it, dataSet) }
    }
}
