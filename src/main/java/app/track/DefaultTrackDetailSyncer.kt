/*
 * Syncs one track's details by reading its stored duration, fetching details from TrackApi with
 * that value, then saving the returned list.
 */
package app.track

import app.track.api.TrackApi
import app.track.store.TrackRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DefaultTrackDetailSyncer(
    private val trackApi: TrackApi,
    private val trackDetailRepository: TrackRepository
) : TrackDetailSyncApi {

    override fun syncTrackDetail(trackId: String): Completable {
        // A track with no stored duration is requested with 0; the read and every step after it
        // run on the io scheduler.
        return Single
            .fromCallable { trackDetailRepository.getTrackDuration(trackId) ?: 0L }
            .subscribeOn(Schedulers.io())
            .flatMap { trackApi.getTrackDetailList(listOf(trackId), it) }
            .flatMapCompletable {
                Completable.fromAction { trackDetailRepository.saveTrackDetailList(it) }
            }
    }
}
