/*
 * Syncs offline content with the server in pages. Each round asks for up to SYNC_LIMIT changes
 * since the stored last-sync times for playlists, tracks and albums. It hands the response to the
 * local offline store and repeats while any of the three lists came back non-empty. Deletions
 * touch local data only after their server call completes, while clearSyncStat only resets local
 * state.
 */
package f.a.e.offline

import app.longOrZero
import app.booleanOrFalse
import app.offline.store.OfflineSyncApi
import app.offline.type.ContentKind
import app.sync.timestamp.LegacySyncTimestampStore
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class OfflineSyncImpl(
        private val meApi: MainApi,
        private val syncStatRepository: LegacySyncTimestampStore,
        private val notDownloadedsRepository: OfflineSyncApi
) : OfflineSync {

    companion object {
        /**
         * Passed as the page size for each getSyncOfflines request.
         */
        const val SYNC_LIMIT: Int = 1000
    }

    override fun deleteOfflineTrack(trackId: String): Completable {
        return meApi.deleteBlockedUser(trackId)
                .subscribeOn(Schedulers.io())
                .doOnComplete { notDownloadedsRepository.removeTrackOffline(trackId) }
    }

    override fun deleteAllOfflineTracks(): Completable {
        return meApi.deleteAllOfflineTracks()
                .subscribeOn(Schedulers.io())
                .doOnComplete { notDownloadedsRepository.clearNotDownloaded() }
    }

    override fun clearSyncStat(): Completable {
        return Completable.fromAction { notDownloadedsRepository.resetOfflineStates() }
                .subscribeOn(Schedulers.io())
    }

    override fun syncOffline(): Completable {
        return Completable.defer {
            // Flag shared between rounds; it is created inside the outer defer, so each
            // subscription starts with its own false value.
            var hasNext = false

            // The inner defer builds a fresh request for each round that repeatUntil resubscribes
            // to. The flag is checked after each completion: rounds returning 3 tracks, then 1
            // album, then nothing stop after the third round. Any error ends the whole sync.
            Completable.defer {
                syncPartial2()
                        .doOnSuccess { hasNext = it }
                        .ignoreElement()
            }.repeatUntil {
                // continue until all list return empty data
                !hasNext
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns true if there are offline information.
     */
    private fun syncPartial2(): Single<Boolean> {
        return Single
                .defer {
                    // Sync times are read afresh each round inside defer, so an update made by the
                    // previous round's local sync is seen; absent times become 0.
                    meApi.getSyncOfflines(
                            SYNC_LIMIT,
                            syncStatRepository.getLastSyncTime(ContentKind.OFFLINE_PLAYLIST).longOrZero(),
                            syncStatRepository.getLastSyncTime(ContentKind.OFFLINE_TRACK).longOrZero(),
                            syncStatRepository.getLastSyncTime(ContentKind.OFFLINE_ALBUM).longOrZero()
                    )
                }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { notDownloadedsRepository.syncOffline(it) }
                .map {
                    // True when offlines is present and at least one of albums, playlists or
                    // tracks has a non-empty list; a null offlines gives false.
                    it.offlines
                            ?.let {
                                it.albums?.list.isNullOrEmpty().not() ||
                                        it.playlists?.list.isNullOrEmpty().not() ||
                                        it.tracks?.list.isNullOrEmpty().not()
                            }
                            .booleanOrFalse()
                }
    }


    override fun deleteAllOfflineData(): Completable {
        return meApi.resetNotificationStat()
                .subscribeOn(Schedulers.io())
                .doOnComplete { notDownloadedsRepository.createTables() }
    }
}
