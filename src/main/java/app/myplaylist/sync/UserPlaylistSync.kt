/*
 * Prefetches a user's playlists page by page from the user API and stores them together with the
 * converted data set. The first page starts at offset 0, and each later page's offset is the
 * repository's countTracks value for that user, so each next page depends on what earlier saves
 * stored.
 */
package app.myplaylist.sync

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.myplaylist.sync2.TrackSyncApi
import app.playlist.model.UserPlaylists
import fm.awa.data.proto.DataSetProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import user.api.UserApi

class UserPlaylistSync(
        private val userApi: UserApi,
        private val userPlaylistsRepository: TrackSyncApi,
        private val clock: Clock,
        private val dataSetConverter: DataSetConverter
) : PlaylistsPrefetcher {

    override fun prefetchFirstPage(userId: String, limit: Int): Completable {
        return userApi.getUserPlaylists(userId, limit, 0)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { t -> saveFirstPage(userId, t, limit) }
                .ignoreElement()
    }

    override fun prefetchNextPage(userId: String, limit: Int): Completable {
        // A null count is treated as 0, so a next-page request made before anything is stored also
        // starts at offset 0.
        return Single.fromCallable { userPlaylistsRepository.countTracks(userId) ?: 0 }
                .subscribeOn(Schedulers.io())
                .flatMap { offset ->
                    userApi.getUserPlaylists(userId, limit, offset)
                            .doOnSuccess { saveNextPage(userId, it, limit, offset) }
                }
                .ignoreElement()
    }

    fun saveFirstPage(userId: String, proto: DataSetProto, limit: Int) {
        val dataSet = dataSetConverter.fromProto(proto, clock.millis())
        // Playlists keep the response's order; an entry whose id has no converted playlist in the
        // data set is dropped.
        val playlists = proto.playlists
                .mapNotNull { dataSet.playlists[it.id] }

        val item = UserPlaylists().apply {
            id = userId
            this.playlists.addAll(playlists)
            // offset is set to the requested limit, not to the number of playlists found, so a
            // limit of 20 stores 20 even if fewer came back.
            offset = limit
        }

        userPlaylistsRepository.saveTrack(item, dataSet)
    }

    fun saveNextPage(userId: String, proto: DataSetProto, limit: Int, offset: Int) {
        val dataSet = dataSetConverter.fromProto(proto, clock.millis())
        val playlists = proto.playlists
                .mapNotNull { dataSet.playlists[it.id] }

        userPlaylistsRepository.syncTracks(userId, playlists, limit, offset, dataSet)
    }

}
