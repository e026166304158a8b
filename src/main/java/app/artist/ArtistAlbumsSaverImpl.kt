/*
 * Fetches an artist's albums from the artist API and writes them to the local album store.
 * saveFirstPage requests from offset zero and saves a new collection. saveNextPage requests from
 * the stored offset and passes that page to the store's update. Both convert the response's data
 * set using the current clock time and drop any album that converts to null.
 */
package app.artist

import app.Clock
import app.artist.api.ArtistApi
import app.discovery.mapper.ArtistAlbumConverter
import app.discovery.model.ArtistCollectionEntity
import app.artist.realm.ArtistAlbumsStore
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.proto.ArtistAlbumsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistAlbumsSaverImpl(
    private val artistApi: ArtistApi,
    private val artistAlbumsRepository: ArtistAlbumsStore,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val artistAlbumConverter: ArtistAlbumConverter
) : ArtistAlbumsSaver {

    override fun saveFirstPage(artistId: String, size: Int): Completable {
        return artistApi.getArtistAlbums(artistId, size, 0, null)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { saveFromFirst(artistId, it, size) }
            .ignoreElement()
    }

    override fun saveNextPage(artistId: String, size: Int): Completable {
        // A missing stored offset counts as zero, so calling this before any first page requests
        // from the start; the offset read runs on the IO scheduler.
        return Single.fromCallable { artistAlbumsRepository.getOffset(artistId) ?: 0 }
            .subscribeOn(Schedulers.io())
            .flatMap { offset ->
                artistApi.getArtistAlbums(artistId, size, offset, null)
                    .doOnSuccess { saveFromOffset(artistId, it, size, offset) }
            }.ignoreElement()
    }

    private fun saveFromFirst(
        artistId: String,
        proto: ArtistAlbumsProto,
        size: Int
    ) {
        // The converted data set is passed to each album conversion and is also saved alongside
        // the albums.
        val dataSet = dataSetConverter.fromProto(proto.dataSet, clock.millis())
        val albums = proto.albums
            .mapNotNull { artistAlbumConverter.convert(it, dataSet) }
        // The first page's size is where the next page starts
        val entity = ArtistCollectionEntity()
        entity.setId(artistId)
        entity.getItems()?.addAll(albums)
        // The requested size is stored, not the number of albums kept: with size 20 and two albums
        // converting to null, the count is still 20.
        entity.setCount(size)
        artistAlbumsRepository.saveAlbums(entity, dataSet)
    }


    private fun saveFromOffset(
        artistId: String,
        proto: ArtistAlbumsProto,
        size: Int,
        offset: Int
    ) {
        val dataSet = dataSetConverter.fromProto(proto.dataSet, clock.millis())
        val albums = proto.albums
            .mapNotNull { artistAlbumConverter.convert(it, dataSet) }
        artistAlbumsRepository.updateAlbums(artistId, albums, size, offset, dataSet)
    }
}
