/*
 * Persists a room's image settings in Realm, keeping image types as Int keys and turning them back
 * into enum types on each read.
 */
package app.room.model

import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import io.realm.RealmObject

open class RoomImageSettingsRealm : RealmObject() {
    var id: String = ""
    var thumbnailImageKey: Int = RoomThumbnailImageType.UNKNOWN.key
    var backgroundImageKey: Int = RoomBackgroundImageType.UNKNOWN.key
    var featured: Boolean = false
    var hidden: Boolean = false

    val thumbnailImageType: RoomThumbnailImageType
        get() = RoomThumbnailImageType.findByKey(thumbnailImageKey)

    val backgroundImageType: RoomBackgroundImageType
        get() = RoomBackgroundImageType.findByKey(backgroundImageKey)

    /**
     * True for every type except DIVE, including UNKNOWN, so the default key counts as having a
     * background image.
     */
    val hasBackgroundImage: Boolean
        get() = backgroundImageType != RoomBackgroundImageType.DIVE
}
