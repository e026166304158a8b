/*
 * Builds a RoomRequestQueue from a queue response, keeping its lastId and converting each request
 * track through the injected track converter.
 */
package app.room.converter

import app.listOrEmpty
import app.room.model.RoomRequestQueue
import app.stringOrEmpty
import fm.awa.data.proto.RoomRequestQueueResponseProto

class RequestQueueConverterImpl(
    private val roomRequestTrackConverter: RoomRequestTrackConverter,
) : RequestQueueConverter {
    override fun convertRequestQueue(proto: RoomRequestQueueResponseProto): RoomRequestQueue =
        RoomRequestQueue(
            lastId = proto.lastId.stringOrEmpty(),
            requestTracks = proto.requestTracks.listOrEmpty().filterNotNull()
                .map { roomRequestTrackConverter.convertRequestTrack(it) },
        )
}
