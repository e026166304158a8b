/*
 * Converts room background image types into their proto enum, under the Java class name
 * RoomBackgroundImageTypeKt.
 */
@file:JvmName("RoomBackgroundImageTypeKt")

package fm.awa.data.room.dto

import fm.awa.data.proto.BackgroundImageType

fun RoomBackgroundImageType.toProto(): BackgroundImageType {
    // The when has no else branch, so a new enum constant will not compile until it is mapped
    // here.
    return when (this) {
        RoomBackgroundImageType.UNKNOWN -> BackgroundImageType.BACKGROUND_IMAGE_TYPE_UNKNOWN
        RoomBackgroundImageType.DIVE -> BackgroundImageType.BACKGROUND_IMAGE_TYPE_DIVE
        RoomBackgroundImageType.IMAGE -> BackgroundImageType.BACKGROUND_IMAGE_TYPE_IMAGE
        RoomBackgroundImageType.DEFAULT_IMAGE -> BackgroundImageType.BACKGROUND_IMAGE_TYPE_IMAGE_DEFAULT
    }
}
