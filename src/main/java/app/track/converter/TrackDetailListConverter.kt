/*
 * Contract for turning a detail-list proto into a list of TrackLabel items.
 */
package app.track.converter

import app.playback.track.TrackLabel
import fm.awa.data.proto.TrackDetailListProto

interface TrackDetailListConverter {

    fun convert(proto: TrackDetailListProto): List<TrackLabel>
}
