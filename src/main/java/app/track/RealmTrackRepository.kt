/*
 * Answers track lookups from locally stored tracks by delegating the query to
 * OfflineTrackRepository. Only the stored check runs inside realmUtil.withRealmBlock.
 */
package app.track

import app.data.realm.RealmUtil
import app.playback.track.PlaybackTrack
import app.track.store.OfflineTrackRepository
import io.realm.RealmResults

class RealmTrackRepository(
    private val realmUtil: RealmUtil,
    private val trackRepository: OfflineTrackRepository
) : TrackQuery {

    override fun getTracks(trackId: String): RealmResults<PlaybackTrack> {
        return trackRepository.getOfflineTrack(trackId)
    }

    override fun isTrackStored(trackId: String): Boolean {
        return realmUtil.withRealmBlock {
            // Only the first match counts. With no match the chain yields null, and null is not
            // equal to false, so the result is false.
            trackRepository.getOfflineTrack(trackId).firstOrNull()?.checkMuted() == false
        }
    }
}
