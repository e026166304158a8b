/*
 * Fetches the playlists a track appears in, one page at a time, and writes each page to
 * TrackPlaylistsStorage. The first page is requested at offset 0 and stored as a new
 * TrackPlaylists whose offset is the limit. A later page reads that stored offset, requests from
 * there, and passes the result to addTrackPlaylists. Each response's data set is converted using
 * the current clock time, and only playlists found in that converted set are kept, in response
 * order.
 */
package app.myplaylist.sync

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.playlist.model.Playlist as PlaylistEntity
import app.playlist.model.TrackPlaylists
import app.myplaylist.sync2.TrackPlaylistsStorage
import app.track.api.TrackApi
import fm.awa.data.proto.TrackPlaylistsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackPlaylistsLoaderImpl(
    private val trackApi: TrackApi,
    private val trackPlaylistsRepository: TrackPlaylistsStorage,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : TrackPlaylistsLoader {

    override fun loadFirstPage(
        trackId: String,
        limit: Int
    ): Completable {
        // Net IO を行うため、 Schedulers.io() に落とす
        return this.trackApi.getTrackAppearedPlaylists(trackId, limit, 0)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                this.onFirstPageLoaded(trackId, limit, it)
            }
            .ignoreElement()
    }

    override fun loadNextPage(
        trackId: String,
        limit: Int
    ): Completable {
        // fromCallable runs on the io scheduler. When no offset is stored, the request starts at
        // 0. Example: after loadFirstPage with limit 20 the stored offset is 20, so this call
        // requests 20 entries starting at offset 20.
        return Single.fromCallable { this.lookupOffsetNext(trackId) }
            .subscribeOn(Schedulers.io())
            .flatMap { nextOffset ->
                this.fetchOffsetPlaylists(trackId, limit, nextOffset)
            }
            .ignoreElement()
    }

    private fun onFirstPageLoaded(
        trackId: String,
        limit: Int,
        proto: TrackPlaylistsProto
    ) {
        this.saveFromFirst(trackId, proto, limit)
    }

    private fun lookupOffsetNext(trackId: String): Int {
        return trackPlaylistsRepository.getTrackPlaylistsOffset(trackId) ?: 0
    }

    private fun fetchOffsetPlaylists(trackId: String,
                                     limit: Int,
                                     offset: Int): Single<TrackPlaylistsProto> {
        // The save is attached with doOnSuccess, so this Single still emits the proto, and
        // loadNextPage then discards it.
        return this.trackApi.getTrackAppearedPlaylists(trackId, limit, offset)
            .doOnSuccess {
                this.onOffsetPageLoaded(trackId, limit, offset, it)
            }
    }

    private fun onOffsetPageLoaded(
        trackId: String,
        limit: Int,
        offset: Int, proto: TrackPlaylistsProto
    ) {
        this.saveFromOffset(trackId, proto, limit, offset)
    }

    /**
     * 1ページ目の TrackPlaylistsProto を保存する
     * @param limit 1ページあたりの最大取得数
     */
    fun saveFromFirst(
        trackId: String,
        proto: TrackPlaylistsProto,
        limit: Int) {

        // The converted set serves as the lookup source for the kept playlists and is also what
        // gets saved.
        val cloneDataSet = this.dataSetConverter.fromProto(proto.dataSet, clock.millis())

        // 楽曲に含まれるプレイリストの id 一覧
        val playlistIds: Iterable<String?> = proto.playlists
                .map { it.id }

        // プレイリストの id 一覧に含まれるプレイリストエンティティを取得
        val playlists: List<PlaylistEntity> = playlistIds
                .mapNotNull(cloneDataSet.playlists::get)

        // Ids absent from the converted playlists map were dropped above, so this list can be
        // shorter than proto.playlists while offset still moves by the full limit.
        val trackPlaylist = TrackPlaylists().also {
            it.id = trackId
            it.playlists.addAll(playlists)
            // 次の OFFSET の起点とするため、offset 値に リクエストした limit 値を代入する
            // 「0 + 次ページ読み込み数」が 2回目のリクエストページの OFFSET 値になるため。
            it.offset = limit
        }

        // 楽曲に含まれるプレイリストグループを保存
        this.trackPlaylistsRepository.saveTrackPlaylists(trackPlaylist, cloneDataSet)
    }

    fun saveFromOffset(
        trackId: String,
        proto: TrackPlaylistsProto,
        limit: Int,
        offset: Int) {
        // Nothing is built here, and how the page is combined with stored data is left to
        // addTrackPlaylists.
        val cloneDataSet = dataSetConverter
            .fromProto(proto.dataSet, clock.millis())

        // 楽曲に含まれるプレイリストの id 一覧
        val playlistIds: Iterable<String?> = proto.playlists
            .map { it.id }
            // プレイリストの id 一覧に含まれるプレイリストエンティティを取得
        val playlists: List<PlaylistEntity> = playlistIds
                .mapNotNull(cloneDataSet.playlists::get)

        this.trackPlaylistsRepository.addTrackPlaylists(trackId,
            playlists, limit, offset, cloneDataSet)
    }
}
