/*
 * Records a recognized track, noting whether the given local track id exists among offline tracks.
 */
package app.music.recognition

import app.data.realm.RealmUtil
import app.galratro.data.entity.GalraTroResultTrack
import app.galratro.subjects.TrackResultSource
import app.track.store.OfflineTrackRepository

class GalraTroTrackSaver(realmUtil: RealmUtil, trackRepository: OfflineTrackRepository, galraTroResultTrackRepository: TrackResultSource) : GalraTroResultSaver {
    val hummingTrackRepository = galraTroResultTrackRepository
    val realmUtil = realmUtil
    val trackRepository = trackRepository

    override fun saveResult(galraTroTrackId: String, trackId: String?) {
        // exists stays false when trackId is null, so no Realm lookup happens in that case.
        var exists = false
        if (trackId != null) {
            // The lookup runs inside realmUtil.withRealmBlock, and exists is true only if
            // getOfflineTrack returns at least one entry.
            exists = this.realmUtil.withRealmBlock { trackRepository.getOfflineTrack(trackId).firstOrNull() != null }
        }
        this.hummingTrackRepository.updateTrack(GalraTroResultTrack(galraTroTrackId, trackId, exists))
    }
}
