/*
 * Sends download add and remove requests to the server through MainApi, each subscribed on the IO
 * scheduler. When a single or batch call fails, the request is first written to
 * OfflineSelectionEditor and the error then still reaches the subscriber. syncUnsentHistory reads
 * that stored history, replays it as at most one post batch and one delete batch, and clears the
 * store only after every batch succeeds.
 */
package app.download.service

import app.data.realm.RealmUtil
import app.download.model.DownloadPlaylist
import app.download.model.DownloadQueues
import app.download.store.OfflineSelectionEditor
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 다운로드 요청을 전송하는 클래스
 *
 */
class OfflineRequestSenderImpl(
    private val realmUtil: RealmUtil,
    private val meApi: MainApi,
    private val unsentDownloadHistoryRepository: OfflineSelectionEditor
) : OfflineRequestSender {

    /**
     * Deferred so the store is read at subscription time, not when the Completable is built; with
     * no stored history it completes at once.
     */
    override fun syncUnsentHistory(): Completable =
        Completable.defer {
            realmUtil.withRealmBlock {
                // Only the first stored history entry is sent, and its request lists are built
                // inside the block, before the returned Completable is subscribed.
                unsentDownloadHistoryRepository.get().firstOrNull()
                    ?.let(::syncByUnsentHistory2)
            } ?: Completable.complete()
        }.subscribeOn(Schedulers.io())

    override fun deleteOfflineTrack(trackId: String): Completable {
        // doOnError only records the id for a later sync; it does not swallow the error.
        return meApi.deleteBlockedUser(trackId)
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addDeletedTrack(trackId) }
    }

    override fun putOfflinePlaylist(playlistId: String, updatedAt: Long): Completable =
        meApi.putOfflineTrack(playlistId, TimeUnit.MILLISECONDS.toSeconds(updatedAt))
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addAddedPlaylist(playlistId, updatedAt) }

    override fun putOfflineAlbum(albumId: String, updatedAt: Long): Completable =
        meApi.putFavoritePlaylist(albumId, TimeUnit.MILLISECONDS.toSeconds(updatedAt))
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addAddedAlbum(albumId, updatedAt) }

    override fun putOfflineTrack(trackId: String, updatedAt: Long): Completable =
        meApi.putOfflineAlbum(trackId, TimeUnit.MILLISECONDS.toSeconds(updatedAt))
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addAddedTrack(trackId, updatedAt) }

    override fun deleteOfflineAlbum(albumId: String): Completable {
        return meApi.deleteFavoriteAlbum(albumId)
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addDeletedAlbum(albumId) }
    }

    override fun deleteOfflinePlaylist(playlistId: String): Completable {
        return meApi.deleteFavoritePlaylist(playlistId)
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addDeletedPlaylist(playlistId) }
    }

    override fun deleteOfflineItems(trackIds: List<String>, playlistIds: List<String>, albumIds: List<String>): Completable {
        // Ids are sent without updatedAt. The API call takes tracks, playlists, albums while the
        // store call takes tracks, albums, playlists, so their argument orders differ.
        val deletedTracks = trackIds.toOfflineRequests()
        val deletedAlbums = albumIds.toOfflineRequests()
        val deletedPlaylists = playlistIds.toOfflineRequests()

        return meApi.deleteOfflineRequests(deletedTracks, deletedPlaylists, deletedAlbums)
            .subscribeOn(Schedulers.io())
            .doOnError { unsentDownloadHistoryRepository.addDeleteds(trackIds, albumIds, playlistIds) }
    }

    private fun syncByUnsentHistory2(history: DownloadQueues): Completable {
        val completables = mutableListOf<Completable>()

        // A post is built only when one of the three queues it reads has entries; null queues
        // count as empty.
        if (history.trackQueue.orEmpty().isNotEmpty() || history.playlistQueue.orEmpty().isNotEmpty() || history.failedQueue.orEmpty().isNotEmpty()) {
            val addedTracks = history.trackQueue.orEmpty().map(::toOfflineRequest)
            val addedAlbums = history.failedQueue.orEmpty().map(::toOfflineRequest)
            val addedPlaylists = history.playlistQueue.orEmpty().map(::toOfflineRequest)
            completables += meApi.postOfflineRequests(addedTracks, addedPlaylists, addedAlbums)
        }

        // Same rule for the delete batch, using the other three queues.
        if (history.albumQueue.orEmpty().isNotEmpty() || history.artistQueue.orEmpty().isNotEmpty() || history.completedQueue.orEmpty().isNotEmpty()) {
            val deletedTracks = history.albumQueue.orEmpty().map(::toOfflineRequest)
            val deletedAlbums = history.completedQueue.orEmpty().map(::toOfflineRequest)
            val deletedPlaylists = history.artistQueue.orEmpty().map(::toOfflineRequest)
            completables += meApi.deleteOfflineRequests(deletedTracks, deletedPlaylists, deletedAlbums)
        }

        // Nothing to send, so the store is left as it is.
        if (completables.isEmpty()) return Completable.complete()

        // merge runs both requests together; the store is cleared only if both complete, so a
        // failure in either keeps the whole history for the next sync.
        return Completable.merge(completables)
            .doOnComplete { unsentDownloadHistoryRepository.clear() }
    }

    private fun toOfflineRequest(item: DownloadPlaylist): MainApi.OfflineRequest {
        // Every item is sent by its playlistId and updatedAt, whichever queue it came from.
        return MainApi.OfflineRequest(item.playlistId, item.updatedAt)
    }

    private fun List<String>.toOfflineRequests(): List<MainApi.OfflineRequest> {
        return map { MainApi.OfflineRequest(it) }
    }
}
