/*
 * Contract for building a PlaybackTrack from a track proto, its DataSet and a duration, with a
 * variant that can also read an open Realm.
 */
package app.track.converter

import app.playback.track.PlaybackTrack
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.TrackProto
import io.realm.Realm

interface TrackConverter {

    fun convert(proto: TrackProto, dataSet: DataSet, duration: Long): PlaybackTrack
    fun convertWithRealm(realm: Realm, proto: TrackProto, dataSet: DataSet, duration: Long): PlaybackTrack
}
