/*
 * Passes a track id unchanged to TrackDetailSyncApi.syncTrackDetail and returns that Completable,
 * adding no logic of its own.
 */
package app.track.detail

import app.track.TrackDetailSyncApi
import io.reactivex.rxjava3.core.Completable

class TrackDetailProviderImpl(
    private val trackDetailCommand: TrackDetailSyncApi,
) : TrackDetailProvider {
    override fun loadTrackDetail(trackId: String): Completable {
        return trackDetailCommand.syncTrackDetail(trackId)
    }
}
