/*
 * Contract for turning a track's nullable conditions proto into a TrackSelection tied to the track
 * id.
 */
package app.track.converter

import app.playback.track.TrackSelection
import fm.awa.data.proto.TrackConditionsProto

interface TrackConditionsConverter {

    fun convert(trackId: String, conditions: TrackConditionsProto?): TrackSelection
}
