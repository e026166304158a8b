/*
 * Fetches an artist's tracks from the artist API and writes them to the local track data source.
 * saveFirstPage requests from offset zero and saves a new media entity. saveNextPage uses the
 * stored track count as the offset and passes that page to the data source. Both resolve each
 * returned track id against the converted data set and skip ids the data set lacks.
 */
package app.artist

import app.Clock
import app.artist.api.ArtistApi
import app.discovery.model.ArtistMediaEntity
import app.artist.realm.ArtistTracksDataSource
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.proto.ArtistTracksProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistTracksSaverImpl(
    private val artistApi: ArtistApi,
    private val artistTracksRepository: ArtistTracksDataSource,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : ArtistTracksSaver {

    override fun saveFirstPage(artistId: String, size: Int): Completable {
        return artistApi.getArtistTracks(artistId, size, 0, false)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { saveFromFirst(artistId, it, size) }
            .ignoreElement()
    }

    override fun saveNextPage(artistId: String, size: Int): Completable {
        // The stored count serves as the offset, or zero when absent, and it is read on the IO
        // scheduler before the request.
        return Single.fromCallable { artistTracksRepository.countArtistTracks(artistId) ?: 0 }
            .subscribeOn(Schedulers.io())
            .flatMap { offset ->
                artistApi.getArtistTracks(artistId, size, offset, false)
                    .doOnSuccess { saveFromOffset(artistId, it, size, offset) }
            }.ignoreElement()
    }

    private fun saveFromFirst(artistId: String, proto: ArtistTracksProto, size: Int) {
        val dataSet = dataSetConverter.fromProto(proto.dataSet, clock.millis())
        val tracks = proto.tracks
            .map { context -> dataSet.tracks[context.id] }
            .filterNotNull()
        // The first page's size is where the next page starts
        val entity = ArtistMediaEntity()
        entity.setId(artistId)
        // The new entity's media list must be non-null here, or the !! throws inside doOnSuccess
        // and the Completable errors.
        entity.getMedia()!!.addAll(tracks)
        // Count is the requested size, not the number of tracks kept: with size 20 and three
        // unknown ids, 17 tracks are stored under a count of 20.
        entity.setCount(size)
        artistTracksRepository.updateArtistTracks(entity, dataSet)
    }

    private fun saveFromOffset(artistId: String, proto: ArtistTracksProto, size: Int, offset: Int) {
        val dataSet = dataSetConverter.fromProto(proto.dataSet, clock.millis())
        val tracks = proto.tracks
            .map { context -> context.id }
            .map { id -> dataSet.tracks[id] }
            .filterNotNull()
        artistTracksRepository.saveArtistTracks(artistId, tracks, size, offset, dataSet)
    }
}
