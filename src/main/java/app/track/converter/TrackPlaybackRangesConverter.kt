/*
 * Contract for turning a track's nullable playback-ranges proto into TrackSegments tied to the
 * track id.
 */
package app.track.converter

import app.playback.track.TrackSegments
import fm.awa.data.proto.TrackPlaybackRangesProto

interface TrackPlaybackRangesConverter {

    fun convert(trackId: String, playbackRanges: TrackPlaybackRangesProto?): TrackSegments
}
