/*
 * Contract for turning a track's author proto into TrackMetadata keyed by the track id.
 */
package app.track.converter

import app.playback.track.TrackMetadata
import fm.awa.data.proto.TrackAuthorProto

interface TrackAuthorConverter {
    fun convert(trackId: String, proto: TrackAuthorProto): TrackMetadata
}
