/*
 * Keeps offline playlists in step with the server. A sync refreshes the current user's
 * not-downloaded playlists from the API and stores them locally. Deletions call the server and
 * then update the local playlist store on completion.
 */
package f.a.e.offline

import app.deviceconfig.repository.DeviceConfigRepository
import app.myplaylist.sync2.SyncLiteRepository
import app.offline.store.PlaylistStore
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class OfflinePlaylistSyncImpl(
        val meApi: MainApi,
        private val deviceConfigRepository: DeviceConfigRepository,
        private val myPlaylistRepository: SyncLiteRepository,
        private val notDownloadedPlaylistRepository: PlaylistStore
) : OfflinePlaylistSync {

    override fun syncMyPlaylists(): Completable {
        // Deferred so the user id and the stored ids are read when the Completable is subscribed,
        // not when it is built; unlike the delete methods, no subscribeOn is applied here.
        return Completable.defer {
            // 未ダウンロードとして保存されているプレイリストIDをすべて取得する
            val userId = deviceConfigRepository.get()?.userId
            val notDownloadedPlaylistIds = userId
                    ?.let { notDownloadedPlaylistRepository.getPlaylistIdsByUser(it) }
                    ?.takeIf { it.isNotEmpty() }
            // A missing device config, a missing user id and an empty id list all finish at once,
            // without a network call.
            if (notDownloadedPlaylistIds == null) {
                return@defer Completable.complete() // no not downloaded playlist ids
            }

            // サーバー側から取ってきて最新にする
            val remoteIDs = myPlaylistRepository.filterOfflineIds(notDownloadedPlaylistIds)
            meApi
                    .getMyPlaylistsV4(remoteIDs)
                    .doOnSuccess { playlists ->
                        myPlaylistRepository.saveMyPlaylists(playlists)
                        // Runs only after the fetched playlists are saved, and links the full
                        // stored id list rather than only the filtered remote ids.
                        notDownloadedPlaylistRepository.linkPlaylists(notDownloadedPlaylistIds)
                    }
                    .ignoreElement()
        }
    }

    override fun deleteAllOfflinePlaylists(): Completable {
        return meApi.deleteAllOfflinePlaylists()
                .subscribeOn(Schedulers.io())
                .doOnComplete { notDownloadedPlaylistRepository.clearPlaylists() }
    }

    override fun deleteOfflinePlaylist(playlistId: String): Completable {
        return meApi.deleteFavoritePlaylist(playlistId)
                .subscribeOn(Schedulers.io())
                .doOnComplete { notDownloadedPlaylistRepository.removePlaylist(playlistId) }
    }
}
