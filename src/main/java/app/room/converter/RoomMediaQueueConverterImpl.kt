package app.room.converter

import app.intOrZero
import app.room.model.QuaraTia
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser
import fm.awa.data.proto.RoomMediaQueueResponseProto

internal class RoomMediaQueueConverterImpl : RoomMediaQueueConverter {
    override fun convert(roomId: String, proto: RoomMediaQueueResponseProto): QuaraTia {
        val mediaQueueId = proto.id
        // Each track's index is its position in the proto list, and its playlist is the room
        // itself. If any link from mediaQueue to mediaTracks is null, the list is empty.
        val items = proto.mediaQueue?.mediaPlaylist?.mediaTracks?.mapIndexed { index, queue ->
            MediaTrack(
                id = queue.mediaTrackId,
                trackId = queue.trackId,
                index = index,
                mediaPlaylistId = roomId,
                mediaPlaylistType = MediaPlaylistType.Room(roomId),
                createdUser = queue.createdBy?.id?.let { createdById ->
                    MediaTrackCreatedUser(userId = createdById)
                },
                requiredTrackUpdatedAt = queue.trackUpdatedAt,
            )
        }.orEmpty()
        val current = proto.mediaQueue?.mediaPlaylist?.currentMediaTrackIndex.intOrZero()
        return QuaraTia(
            id = mediaQueueId,
            roomId = roomId,
            mediaTracks = items,
            currentMediaTrackIndex = current,
        )
    }
}
