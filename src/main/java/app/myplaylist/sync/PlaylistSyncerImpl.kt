/*
 * Keeps one playlist's stored info current against the remote playlist API. syncIfNeeded inspects
 * the stored copy inside a Realm block and calls syncById only when a sync is needed, while
 * syncById fetches the playlist and saves its data set.
 */
package app.myplaylist.sync

import app.Clock
import app.data.realm.RealmUtil
import app.myplaylist.sync2.PlaylistInfoRepository
import app.playlist.remote.PlaylistApi
import app.remote.dataset.DataSetApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaylistSyncerImpl(
        private val realmUtil: RealmUtil,
        private val clock: Clock,
        private val dataSetApi: DataSetApi,
        private val playlistApi: PlaylistApi,
        private val playlistRepository: PlaylistInfoRepository
) : PlaylistSyncer {

    /**
     * Sends findPlaylistInfoId, or 0 when it is null, with the request; only a non-null dataSet in
     * the response is saved, and the response itself is then discarded.
     */
    override fun syncById(playlistId: String): Completable {
        return Single.fromCallable { playlistRepository.findPlaylistInfoId(playlistId) ?: 0L }
                .subscribeOn(Schedulers.io())
                .flatMap { ts -> playlistApi.getPlaylist(playlistId, ts) }
                .doOnSuccess { it.dataSet?.let { playlistRepository.saveDataSet(it) } }
                .ignoreElement()
    }

    override fun syncIfNeeded(playlistId: String): Completable {
        return Completable.defer {
            // Sync unless a stored copy exists whose tracks are all still within their storage limit
            val isSync = realmUtil.withRealmBlock {
                val now = clock.millis()

                // Entries are kept only if no artwork reports isOlderThanWeek(now); for example,
                // one stored entry with one such artwork is filtered out, the list is empty, and
                // isSync is true.
                playlistRepository.findPlaylistInfo(playlistId)
                        .filter { it.artworks.none { it.isOlderThanWeek(now) } }
                        .isEmpty()
            }

            if (isSync) {
                syncById(playlistId)
            } else {
                Completable.complete()
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun setOfflinePlaylist(playlistId: String, isOffline: Boolean): Completable {
        return Completable.fromAction { playlistRepository.setPlaylistFlag(playlistId, isOffline) }
                .subscribeOn(Schedulers.io())
    }
}
