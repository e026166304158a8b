/*
 * Read-only track detail source that hands each query straight to TrackRepository.getTrack and
 * returns its Realm results unchanged.
 */
package app.track

import app.playback.track.TrackLabel
import app.track.store.TrackRepository
import io.realm.RealmResults

class DefaultTrackDetailSource(
    private val trackDetailRepository: TrackRepository
) : TrackDetailSource {

    override fun getTrackDetails(trackId: String): RealmResults<TrackLabel> {
        return trackDetailRepository.getTrack(trackId)
    }
}
