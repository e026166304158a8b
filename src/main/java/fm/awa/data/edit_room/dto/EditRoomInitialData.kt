/*
 * Holds the starting values for a room edit screen, built either from a stored room record or from
 * a draft, and parcelable so it can be passed between Android components. The two factories fill
 * the same fields: record-based images point at the room by id and update time, and draft-based
 * images wrap local values.
 */
package fm.awa.data.edit_room.dto

import android.os.Parcelable
import f.a.e.draft.model.DraftRoom
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import app.room.model.RoomMeta as RoomRecord
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditRoomInitialData(
    val title: String?,
    val description: String?,
    val topicText: String?,
    val thumbnail: EditRoomImage?,
    val background: EditRoomImage?,
    val thumbnailType: RoomThumbnailImageType,
    val backgroundType: RoomBackgroundImageType,
) : Parcelable {
    /**
     * True for every background type except DIVE, DEFAULT_IMAGE included. It is derived from
     * backgroundType in the class body, so it is recomputed, not parcelled.
     */
    val isCustomBackground: Boolean = backgroundType != RoomBackgroundImageType.DIVE

    companion object {
        /**
         * Thumbnail and background get the same id and timestamp. A null policy makes both types
         * DEFAULT_IMAGE.
         */
        fun from(roomMeta: RoomRecord): EditRoomInitialData = EditRoomInitialData(
            title = roomMeta.imageUrl,
            description = roomMeta.status,
            topicText = roomMeta.code,
            thumbnail = EditRoomImage.ForRoomMeta(roomMeta.id, roomMeta.updatedAt),
            background = EditRoomImage.ForRoomMeta(roomMeta.id, roomMeta.updatedAt),
            thumbnailType = roomMeta.policy?.thumbnailImageType ?: RoomThumbnailImageType.DEFAULT_IMAGE,
            backgroundType = roomMeta.policy?.backgroundImageType ?: RoomBackgroundImageType.DEFAULT_IMAGE
        )

        /**
         * An image stays null when the draft value is null. Otherwise it is wrapped as a local
         * image.
         */
        fun from(draftRoom: DraftRoom): EditRoomInitialData = EditRoomInitialData(
            title = draftRoom.getTitle(),
            description = draftRoom.getDescription(),
            topicText = draftRoom.getThumbnailUrl(),
            thumbnail = draftRoom.getBackgroundUrl()?.let { EditRoomImage.ForLocalImage(it) },
            background = draftRoom.getCategory()?.let { EditRoomImage.ForLocalImage(it) },
            thumbnailType = draftRoom.getThumbnailImageType(),
            backgroundType = draftRoom.getBackgroundImageType(),
        )
    }
}
