/*
 * Converts a thumbnail type to the matching proto ThumbImageType, and JvmName fixes the class name
 * that Java callers see.
 */
@file:JvmName("RoomThumbnailImageTypeKt")

package fm.awa.data.room.dto

import fm.awa.data.proto.ThumbImageType

fun RoomThumbnailImageType.toProto(): ThumbImageType {
    // This when has no else, so a new enum constant fails to compile until it is mapped here.
    return when (this) {
        RoomThumbnailImageType.UNKNOWN -> ThumbImageType.THUMB_IMAGE_TYPE_UNKNOWN
        RoomThumbnailImageType.IMAGE -> ThumbImageType.THUMB_IMAGE_TYPE_IMAGE
        RoomThumbnailImageType.DEFAULT_IMAGE -> ThumbImageType.THUMB_IMAGE_TYPE_IMAGE_DEFAULT
    }
}
