package app.track.detail

import app.track.TrackDetailSyncApi
import g.a.u.b.c_2

class TrackDetailProviderImpl(
    private val trackDetailCommand: TrackDetailSyncApi,
) : TrackDetailProvider {
    /**
     * Forwards trackId unchanged; this class adds nothing beyond delegation.
     */
    override fun loadTrackDetail(trackId: String): c_2 {
        return trackDetailCommand.syncTrackDetail(trackId)
    }
}
