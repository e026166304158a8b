package app.artist

import app.Clock
import app.artist.api.ArtistApi
import app.discovery.model.ArtistAlbumsEntity
import app.artist.realm.ArtistPlaylistsStore
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.proto.ArtistPlaylistsProto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistPlaylistSyncerImpl(private val artistApi: ArtistApi,
                               private val artistPlaylistsRepository: ArtistPlaylistsStore,
                               private val clock: Clock,
                               private val dataSetConverter: DataSetConverter) : ArtistPlaylistSyncer {
    /**
     * The first page is always requested from offset 0 and saved as a whole ArtistAlbumsEntity
     * through savePlaylists.
     */
    override fun syncPlaylists(artistId: String, numberOfResult: Int): Completable = artistApi
            .getArtistAppearedPlaylists(artistId, numberOfResult, 0)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { playlists -> savePlaylistsOnSuccess(artistId, numberOfResult, playlists) }
            .ignoreElement()

    /**
     * The offset comes from the store; with none stored it is 0, so the first page is fetched
     * again but saved through updatePlaylists.
     */
    override fun syncNextPlaylists(artistId: String, numberOfResult: Int): Completable = Single
            .fromCallable { getOffsetOrZero(artistId) }
            .subscribeOn(Schedulers.io())
            .flatMap { offset ->
                fetchPlaylistsFromOffset(artistId, numberOfResult, offset)
            }
            .ignoreElement()

    private fun savePlaylistsOnSuccess(artistId: String, numberOfResult: Int, it: ArtistPlaylistsProto) = saveFromFirst(artistId, it, numberOfResult)

    /**
     * null, meaning no next offset stored for this artist, becomes 0.
     */
    private fun getOffsetOrZero(artistId: String): Int = artistPlaylistsRepository.getOffsetNextById(artistId) ?: 0

    private fun fetchPlaylistsFromOffset(artistId: String, numberOfResult: Int, offset: Int): Single<ArtistPlaylistsProto> {
        return artistApi
                .getArtistAppearedPlaylists(artistId, numberOfResult, offset)
                .doOnSuccess { playlists -> savePlaylistsFromOffsetOnSuccess(artistId, numberOfResult, offset, playlists) }
    }

    private fun savePlaylistsFromOffsetOnSuccess(artistId: String, numberOfResult: Int, offset: Int, playlists: ArtistPlaylistsProto) =
            saveFromOffset(artistId, playlists, numberOfResult, offset)

    private fun saveFromFirst(artistId: String, artistPlaylists: ArtistPlaylistsProto, numberOfResult: Int) {
        val dataSet = dataSetConverter.fromProto(artistPlaylists.dataSet, clock.millis())
        // Playlists missing from the converted data set are dropped, so albums may hold fewer than
        // numberOfResult.
        val playlists = artistPlaylists.playlists
                .map { dataSet.playlists[it.id] }
                .filterNotNull()
        ArtistAlbumsEntity().apply {
            setId(artistId)
            getAlbums().addAll(playlists)
            // count keeps the requested page size, not the number of playlists kept.
            setCount(numberOfResult)
        }
                .let { artistPlaylistsRepository.savePlaylists(it, dataSet) }
    }

    private fun saveFromOffset(artistId: String, artistPlaylists: ArtistPlaylistsProto, numberOfResult: Int, offset: Int) {
        val dataSet = dataSetConverter.fromProto(artistPlaylists.dataSet, clock.millis())
        val playlists = artistPlaylists.playlists
                .map { dataSet.playlists[it.id] }
                .filterNotNull()

        // The store gets the offset the page was requested from, along with numberOfResult.
        artistPlaylistsRepository.updatePlaylists(artistId, playlists, numberOfResult, offset, dataSet)
    }
}
