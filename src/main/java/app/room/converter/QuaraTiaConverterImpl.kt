/*
 * Turns room queue protos into LatestQuaraTiaEvents for a roomId. convertMediaQueue reads a full
 * queue snapshot and yields at most one Play or Pause event for the current player state.
 * convertReceiveQueueEvents maps each incoming queue event to a QuaraTiaEvent and drops
 * unsupported ones. Both copy next unchanged and put the proto id into lastId. Both also convert
 * seek positions from seconds to whole milliseconds.
 */
package app.room.converter

import app.booleanOrFalse
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.room.model.LatestQuaraTiaEvents
import app.stringOrEmpty
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser
import fm.awa.data.proto.RoomEventTypeQueue
import fm.awa.data.proto.RoomMediaQueueResponseProto
import fm.awa.data.proto.RoomReceiveQueueEventGetProto
import fm.awa.data.room.dto.QuaraTiaEvent
import kotlin.time.Duration.Companion.seconds

class QuaraTiaConverterImpl : QuaraTiaConverter {
    override fun convertMediaQueue(
        roomId: String,
        proto: RoomMediaQueueResponseProto
    ): LatestQuaraTiaEvents {
        // With no playerState the list is empty; otherwise it holds exactly one event.
        val events = listOfNotNull(proto.playerState?.let { playerState ->
            val currentTrackId = proto.mediaQueue?.mediaPlaylist?.let {
                it.mediaTracks
                    .getOrNull(it.currentMediaTrackIndex.intOrZero())
                    ?.mediaTrackId.stringOrEmpty()
            }.stringOrEmpty()

            // A seekPosition of 12 becomes 12000 ms; a null position goes through longOrZero.
            val currentPosition = playerState.seekPosition?.seconds?.inWholeMilliseconds.longOrZero()

            if (playerState.isPlaying.booleanOrFalse()) {
                QuaraTiaEvent.Play(currentTrackId, currentPosition)
            } else {
                QuaraTiaEvent.Pause(currentTrackId, currentPosition)
            }
        })

        return LatestQuaraTiaEvents(
            roomId = roomId,
            events = events,
            next = proto.next,
            lastId = proto.id
        )
    }

    override fun convertReceiveQueueEvents(
        roomId: String,
        proto: RoomReceiveQueueEventGetProto
    ): LatestQuaraTiaEvents {
        // Events keep their incoming order. Each action maps to one event or to null, and
        // filterNotNull removes the nulls after the map.
        val events = proto.events.map {
            return@map when (it.action) {
                // A missing or unknown action is logged as an error and that event is dropped, so
                // the rest of the batch still converts.
                null,
                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_UNKNOWN -> {
                    timber.log.Timber.e("Unsupported type: $it")
                    null
                }

                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_RESET -> {
                    QuaraTiaEvent.Reset
                }

                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_ADD_INDEX -> {
                    val currentTrackId = it.mediaTrackId
                    // Only the first targetContents entry is read. Its tracks get indices 0, 1, 2…
                    // in list order and are tagged with this roomId as playlist id and Room
                    // playlist type. createdUser is set only when createdBy has an id. With no
                    // target content or no tracks, nextTracks is null and goes through
                    // listOrEmpty.
                    val nextTracks = it.targetContents.firstOrNull()?.mediaTracks?.mapIndexed { index, track ->
                        MediaTrack(
                            id = track.mediaTrackId.stringOrEmpty(),
                            trackId = track.trackId.stringOrEmpty(),
                            index = index,
                            mediaPlaylistId = roomId,
                            mediaPlaylistType = MediaPlaylistType.Room(roomId),
                            createdUser = track.createdBy?.id?.let {
                                MediaTrackCreatedUser(userId = it)
                            },
                            requiredTrackUpdatedAt = track.trackUpdatedAt
                        )
                    }
                    QuaraTiaEvent.AddIndex(
                        mediaTrackId = currentTrackId,
                        mediaTracks = nextTracks.listOrEmpty()
                    )
                }

                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_REMOVE_INDEX -> {
                    val currentTrackId = it.mediaTrackId
                    QuaraTiaEvent.RemoveIndex(currentTrackId.stringOrEmpty())
                }

                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_PLAY -> {
                    val currentTrackId = it.mediaTrackId
                    val currentPosition = it.seekPosition?.seconds?.inWholeMilliseconds.longOrZero()
                    QuaraTiaEvent.Play(currentTrackId.stringOrEmpty(), currentPosition)
                }

                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_PAUSE -> {
                    val currentTrackId = it.mediaTrackId
                    val currentPosition = it.seekPosition?.seconds?.inWholeMilliseconds.longOrZero()
                    QuaraTiaEvent.Pause(currentTrackId.stringOrEmpty(), currentPosition)
                }

                RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_MOVE -> {
                    val currentTrackId = it.mediaTrackId
                    val nextTrackId = it.destinationMediaTrackId
                    QuaraTiaEvent.Move(
                        mediaTrackId = currentTrackId.stringOrEmpty(),
                        destinationMediaTrackId = nextTrackId.stringOrEmpty()
                    )
                }
            }
        }.filterNotNull()
        return LatestQuaraTiaEvents(
            roomId = roomId,
            events = events,
            next = proto.next,
            lastId = proto.id
        )
    }
}
