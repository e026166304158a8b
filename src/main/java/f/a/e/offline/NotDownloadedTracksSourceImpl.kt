/*
 * Serves not-downloaded tracks by passing straight through to the track store's full track query,
 * with no filtering of its own.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedTrack
import app.offline.store.TrackStore
import io.realm.RealmResults

class NotDownloadedTracksSourceImpl(
        private val notDownloadedTrackRepository: TrackStore
) : NotDownloadedTracksSource {
    override fun getTracks(): RealmResults<NotDownloadedTrack> {
        return notDownloadedTrackRepository.getAllTracks()
    }
}
