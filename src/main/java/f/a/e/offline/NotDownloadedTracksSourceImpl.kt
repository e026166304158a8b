package f.a.e.offline

import app.offline.model.NotDownloadedTrack
import app.offline.store.TrackStore
import app.realm.d1

class NotDownloadedTracksSourceImpl(
        private val notDownloadedTrackRepository: TrackStore
) : NotDownloadedTracksSource {
    /**
     * Passes the store's result through with no filtering.
     */
    override fun getTracks(): d1<NotDownloadedTrack> {
        return notDownloadedTrackRepository.getAllTracks()
    }
}
