/*
 * Converts a detail-list proto into TrackLabel objects, one per non-null entry, keeping list
 * order.
 */
package app.track.converter

import app.longOrZero
import app.playback.track.TrackLabel
import fm.awa.data.proto.TrackDetailListProto

class TrackDetailListConverterImpl : TrackDetailListConverter {
    override fun convert(proto: TrackDetailListProto): List<TrackLabel> {
        // A null list yields an empty list rather than null, and null entries are dropped before
        // mapping.
        return proto.list?.asSequence()
            ?.filterNotNull()
            ?.map { detail ->

                TrackLabel().also { trackLabel ->

                    trackLabel.setId(detail.id)
                    // The name takes description unchanged with no default, while the timestamp
                    // comes from updatedAt.
                    trackLabel.name = detail.description
                    trackLabel.timestamp = detail.updatedAt.longOrZero()
                }
            }
            ?.toList().orEmpty()
    }
}
