/*
 * Builds a TrackMetadata for a track id from its author proto, with one field per credit.
 */
package app.track.converter

import app.stringOrEmpty
import app.playback.track.TrackMetadata
import fm.awa.data.proto.TrackAuthorProto

class TrackAuthorConverterImpl : TrackAuthorConverter {
    override fun convert(trackId: String, proto: TrackAuthorProto): TrackMetadata {
        // The mapping is composer to title, lyricist to artist and arranger to album, each passed
        // through stringOrEmpty.
        return TrackMetadata().also { track ->
            track.setId(trackId)
            track.title = proto.composer.stringOrEmpty()
            track.artist = proto.lyricist.stringOrEmpty()
            track.album = proto.arranger.stringOrEmpty()
        }
    }
}
