package app.track.store

import app.playback.track.TrackLabel
import fm.awa.data.proto.TrackDetailListProto
import app.realm.d1

interface TrackRepository {
    fun saveTrackDetailList(proto: TrackDetailListProto)

    /**
     * Null when no stored track matches trackId.
     */
    fun getTrackDuration(trackId: String): Long?

    fun getTrack(trackId: String): d1<TrackLabel>
}
