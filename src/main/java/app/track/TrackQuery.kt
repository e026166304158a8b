/*
 * Contract for querying stored PlaybackTrack records and whether a track is stored.
 */
package app.track

import app.playback.track.PlaybackTrack
import io.realm.RealmResults

interface TrackQuery {
    fun getTracks(trackId: String): RealmResults<PlaybackTrack>
    fun isTrackStored(trackId: String): Boolean
}
