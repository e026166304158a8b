/*
 * Contract for converting one request-queue RequestTrack proto into a RoomRequestTrack.
 */
package app.room.converter

import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.room.dto.RoomRequestTrack

interface RoomRequestTrackConverter {
    fun convertRequestTrack(proto: RoomRequestQueueResponseProto.RequestTrack): RoomRequestTrack
}
