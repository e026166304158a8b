/*
 * Declares saving a track detail list proto and reading track labels and their duration by id.
 */
package app.track.store

import app.playback.track.TrackLabel
import fm.awa.data.proto.TrackDetailListProto
import io.realm.RealmResults

interface TrackRepository {
    fun saveTrackDetailList(proto: TrackDetailListProto)

    fun getTrackDuration(trackId: String): Long?

    fun getTrack(trackId: String): RealmResults<TrackLabel>
}
