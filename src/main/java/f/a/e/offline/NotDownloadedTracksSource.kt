package f.a.e.offline

import app.offline.model.NotDownloadedTrack
import app.realm.d1

/**
 * Read-only access to tracks recorded as not downloaded.
 */
interface NotDownloadedTracksSource {
    fun getTracks(): d1<NotDownloadedTrack>
}
