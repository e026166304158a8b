/*
 * Contract for turning a track's nullable stat proto into TrackStats tied to the track id.
 */
package app.track.converter

import app.playback.track.TrackStats
import fm.awa.data.proto.TrackStatProto

interface TrackStatConverter {

    fun convert(trackId: String, stat: TrackStatProto?): TrackStats
}
