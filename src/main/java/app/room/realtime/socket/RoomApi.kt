/*
 * Declares the room requests, each returning an RxJava Single that emits one protobuf response or
 * an error once subscribed. Most calls read one part of a room by its id: the room itself, its
 * media and request queues, banners, track suggestions, recommended sections and queue events.
 * getRooms lists rooms by page instead. createRoom and updateRoomDetails take the same fields,
 * except that the edit also names the room to change.
 */
package app.room.realtime.socket

import fm.awa.data.proto.RoomBannerProto
import fm.awa.data.proto.RoomCustomSectionsProto
import fm.awa.data.proto.RoomMediaQueueResponseProto
import fm.awa.data.proto.RoomProto
import fm.awa.data.proto.RoomReceiveQueueEventGetProto
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.proto.RoomTrackRequestSuggestProto
import fm.awa.data.proto.RoomsProto
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import io.reactivex.rxjava3.core.Single

interface RoomApi {
    fun getRoom(roomId: String): Single<RoomProto>

    fun getRoomTrackRequestSuggest(roomId: String): Single<RoomTrackRequestSuggestProto>

    /**
     * newestEventId is nullable, so the call can be made with only a room id.
     */
    fun getRoomReceiveQueueEvent(roomId: String, newestEventId: String?): Single<RoomReceiveQueueEventGetProto>

    /**
     * The name and both image types are required, while tag, both URLs and description may be
     * null.
     */
    fun createRoom(
        name: String,
        tag: String?,
        backgroundUrl: String?,
        thumbnailUrl: String?,
        description: String?,
        thumbnailType: RoomThumbnailImageType,
        backgroundType: RoomBackgroundImageType
    ): Single<RoomProto>

    /**
     * Only the active flag changes here; names, images and description go through
     * updateRoomDetails.
     */
    fun updateRoom(
        roomId: String,
        isActive: Boolean
    ): Single<RoomProto>

    fun getRoomMediaQueue(roomId: String): Single<RoomMediaQueueResponseProto>

    fun getRoomBanners(roomId: String): Single<RoomBannerProto>

    fun getRoomRecommendSections(roomId: String): Single<RoomCustomSectionsProto>

    fun getRoomRequestQueue(roomId: String): Single<RoomRequestQueueResponseProto>

    fun getRooms(page: Int, forceRefresh: Boolean, isPublic: Boolean): Single<RoomsProto>

    fun updateRoomDetails(
        roomId: String,
        name: String,
        tag: String?,
        backgroundUrl: String?,
        thumbnailUrl: String?,
        description: String?,
        thumbnailType: RoomThumbnailImageType,
        backgroundType: RoomBackgroundImageType
    ): Single<RoomProto>
}
