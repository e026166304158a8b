/*
 * Keeps offline track data fresh: each sync method reads stored tracks through Realm, drops ids
 * whose stored copy passes the freshness checks, and fetches only the rest from DataSetApi, saving
 * each response through OfflineTrackRepository. Work is deferred until subscription, so the clock
 * and Realm are read then, on the io scheduler. An empty remaining set completes without a network
 * call.
 */
package app.track

import app.Clock
import app.data.realm.RealmUtil
import app.remote.dataset.DataSetApi
import app.track.store.OfflineTrackRepository
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultTrackSyncer(
    private val clock: Clock,
    private val realmUtil: RealmUtil,
    private val dataSetApi: DataSetApi,
    private val trackRepository: OfflineTrackRepository
) : TrackSyncApi {

    /**
     * Only changes the stored offline flag; no fetch is made.
     */
    override fun setOfflineTrack(trackId: String, isOfflineTrack: Boolean): Completable {
        return Completable
            .fromAction { trackRepository.setOffline(trackId, isOfflineTrack) }
            .subscribeOn(Schedulers.io())
    }

    override fun syncMediaTracks(mediaTracks: List<MediaTrack>): Completable {
        return Completable
            .defer {
                val currentTimeMillis = clock.millis()
                val trackIds = mediaTracks.map { it.trackId }
                // If an id repeats, the last entry's requiredTrackUpdatedAt is the one used.
                val updatedAtMap = mediaTracks.associate { it.trackId to it.requiredTrackUpdatedAt }
                // Ids that are not stored locally, or whose stored copy is stale
                val shouldSyncTrackIds = realmUtil.withRealmBlock {
                    trackRepository.getOfflineTracks(trackIds)
                        .filter {
                            // A stored copy counts as fresh only when both checks are false; ids
                            // of fresh copies are then removed from the input, so with input [a,
                            // b, c] and only a fresh, b and c are fetched.
                            !it.isOlderThanWeek(currentTimeMillis) &&
                                !it.isAfterEndTime(updatedAtMap[it.trackId])
                        }
                        .map { it.trackId }
                        .let { trackIds - it }
                }
                if (shouldSyncTrackIds.isEmpty()) Completable.complete() else syncByIds(shouldSyncTrackIds)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun syncTrack(trackId: String): Completable {
        return Completable
            .defer {
                // The filter reads the clock again for each stored copy; if any copy survives, the
                // fetch is skipped.
                val exists = realmUtil.withRealmBlock {
                    trackRepository.getOfflineTrack(trackId)
                        .filter { !it.isOlderThanWeek(clock.millis()) }
                        .isNotEmpty()
                }
                if (exists) Completable.complete() else syncById(trackId)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun syncTracks(trackIds: List<String>): Completable {
        return Completable
            .defer {
                val currentTimeMillis = clock.millis()
                // Ids that are not stored locally, or whose stored copy is stale
                val shouldSyncTrackIds = realmUtil.withRealmBlock {
                    trackRepository.getOfflineTracks(trackIds)
                        .filter { !it.isOlderThanWeek(currentTimeMillis) }
                        .map { it.trackId }
                        .let { trackIds - it }
                }
                if (shouldSyncTrackIds.isEmpty()) Completable.complete() else syncByIds(shouldSyncTrackIds)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches one id and saves the result on success.
     */
    private fun syncById(trackId: String): Completable {
        return dataSetApi
            .fetchTrackDataSets(listOf(trackId))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { trackRepository.saveDataSetProto(it) }
            .ignoreElement()
    }

    /**
     * Buffers ids into lists of at most 200, so 450 ids make requests of 200, 200 and 50; each
     * response is saved as it arrives, and the first failing request fails the whole Completable.
     */
    private fun syncByIds(trackIds: List<String>): Completable {
        // Requests are sent in chunks of at most 200 ids
        return Observable.fromIterable(trackIds)
            .subscribeOn(Schedulers.io())
            .buffer(200)
            .flatMapSingle { dataSetApi.fetchTrackDataSets(it) }
            .doOnNext { trackRepository.saveDataSetProto(it) }
            .ignoreElements()
    }
}
