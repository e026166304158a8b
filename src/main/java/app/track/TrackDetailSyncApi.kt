/*
 * Contract for refreshing one track's details, returned as a Completable.
 */
package app.track

import io.reactivex.rxjava3.core.Completable

interface TrackDetailSyncApi {
    fun syncTrackDetail(trackId: String): Completable
}
