/*
 * Maps a request-queue RequestTrack proto to a RoomRequestTrack. The id is copied, while trackId
 * goes through stringOrEmpty and requestedAt through longOrZero. The private convertRequestUser
 * helper reduces the requesting user to its id.
 */
package app.room.converter

import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.room.dto.RoomRequestTrack

class RoomRequestTrackConverterImpl : RoomRequestTrackConverter {
    override fun convertRequestTrack(proto: RoomRequestQueueResponseProto.RequestTrack): RoomRequestTrack {
        return RoomRequestTrack(
            id = proto.id,
            trackId = proto.trackId.stringOrEmpty(),
            requestedAt = proto.requestedAt.longOrZero(),
            requestUser = convertRequestUser(proto.requestUser)
        )
    }

    private fun convertRequestUser(user: RoomRequestQueueResponseProto.User): RoomRequestTrack.User {
        return RoomRequestTrack.User(
            id = user.id
        )
    }

}
