/*
 * Keeps locally stored album details current by fetching them from the API and saving the
 * response. syncById always fetches, sending the stored updatedAt with the request, or 0 when none
 * is stored. The IfNeeded methods first check staleness inside a Realm session using the clock,
 * then delegate to syncById or the private chunked syncByIds. The track variant first resolves an
 * album id from an offline track. Every check sits inside defer, so it runs at subscription time
 * rather than when the method is called.
 */
package album

import app.Clock
import app.album.remote.AlbumApi
import app.album.repository.AlbumLocalDataSource
import app.data.realm.RealmUtil
import app.track.store.OfflineTrackRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumSyncImpl constructor(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val albumApi: AlbumApi,
    private val albumDetailRepository: AlbumLocalDataSource,
    private val trackRepository: OfflineTrackRepository
) : AlbumSync {

    // <--- sync implementation ---->

    override fun syncById(albumId: String): Completable = Single
        .fromCallable { albumDetailRepository.findUpdatedAt(albumId) ?: 0L }
        .subscribeOn(Schedulers.io())
        .flatMap { albumApi.getAlbumDetailList(listOf(albumId), it) }
        .doOnSuccess(albumDetailRepository::saveAlbumDetailList)
        .ignoreElement()

    override fun syncByIdIfNeeded(albumId: String): Completable = Completable
        .defer {
            // sync unless a stored detail has no track over its storage limit
            val syncNeeded = realmUtil.withRealm {
                // The time is read once so every element is compared against the same instant.
                val now = clock.millis()
                // Example: if one stored entry has elements that all return false from
                // isOlderThanWeek(now), the filtered list is non-empty and no request is made. An
                // album with no stored entry always syncs.
                albumDetailRepository.findAlbumAppearedPlaylists(albumId)
                    .filter { it.playlists.none { track -> track.isOlderThanWeek(now) } }
                    .isEmpty()
            }
            if (syncNeeded) syncById(albumId)
            else Completable.complete()
        }
        .subscribeOn(Schedulers.io())

    override fun syncByIdsIfNeeded(albumIds: List<String>): Completable = Completable
        .defer {
            val missingAlbumIds = realmUtil.withRealm {
                val now = clock.millis()
                val upToDateIds = albumDetailRepository.findAllAlbumAppearedPlaylists()
                    .asSequence()
                    .filter { it.albumId in albumIds }
                    .filter { it.playlists.none { track -> track.isOlderThanWeek(now) } }
                    .map { it.albumId }
                    .toList()
                // List subtraction removes every occurrence of an up-to-date id: [a, b, c] minus
                // [b] leaves [a, c] to fetch.
                albumIds - upToDateIds
            }
            if (missingAlbumIds.isEmpty()) Completable.complete()
            else syncByIds(missingAlbumIds)
        }

    /**
     * Ids are sent in chunks of at most 200, so 450 ids become requests of 200, 200 and 50, each
     * sending 0 as the timestamp. Every response is saved as it arrives, and any failed request
     * fails the whole Completable.
     */
    private fun syncByIds(albumIds: List<String>): Completable = Observable
        .fromIterable(albumIds)
        .subscribeOn(Schedulers.io())
        .buffer(200)
        .flatMapSingle { chunk ->
            albumApi.getAlbumDetailList(chunk, 0L)
        }
        .doOnNext(albumDetailRepository::saveAlbumDetailList)
        .ignoreElements()

    override fun syncByTrackIdIfNeeded(trackId: String): Completable = Completable
        .defer {
            // Only the first offline track returned is used. If there is none, or it has no plan
            // or album id, the Completable completes without syncing.
            val albumId = realmUtil.withRealm {
                trackRepository.getOfflineTrack(trackId).firstOrNull()?.plan?.albumId
            } ?: return@defer Completable.complete()

            syncByIdIfNeeded(albumId)
        }
}
