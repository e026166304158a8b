/*
 * Contract for reading a track's stored TrackLabel details by id.
 */
package app.track

import app.playback.track.TrackLabel
import io.realm.RealmResults

interface TrackDetailSource {
    fun getTrackDetails(trackId: String): RealmResults<TrackLabel>
}
