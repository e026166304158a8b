/*
 * Declares ten getter-and-setter pairs for a room draft, which the model implements so Realm
 * stores the draft's fields. Unlike the nullable text fields, the contents list is non-null in
 * both directions, so a caller passes an empty list where there are no contents.
 */
package app.realm

import f.a.e.draft.model.DraftRoomContent
import io.realm.RealmList

/**
 * The accessors Realm generates for DraftRoom (f/a/e/draft/model/DraftRoom.kt), as the model overrides them.
 */
interface DraftRoomInterface {
    fun realmGetPrimaryKey(): String?
    fun realmSetPrimaryKey(primaryKey: String?): Unit
    fun realmGetTitle(): String?
    fun realmSetTitle(title: String?): Unit
    fun realmGetThumbnailImageType(): Int
    fun realmSetThumbnailImageType(thumbnailImageType: Int): Unit
    fun realmGetBackgroundImageType(): Int
    fun realmSetBackgroundImageType(backgroundImageType: Int): Unit
    fun realmGetContents(): RealmList<DraftRoomContent>
    fun realmSetContents(contents: RealmList<DraftRoomContent>): Unit
    fun realmGetCategory(): String?
    fun realmSetCategory(category: String?): Unit
    fun realmGetDescription(): String?
    fun realmSetDescription(description: String?): Unit
    fun realmGetBackgroundUrl(): String?
    fun realmSetBackgroundUrl(backgroundUrl: String?): Unit
    fun realmGetThumbnailUrl(): String?
    fun realmSetThumbnailUrl(thumbnailUrl: String?): Unit
    /**
     * The dirty flag is a non-null Boolean, like the two image-type Ints above.
     */
    fun realmSetDirty(dirty: Boolean): Unit
    fun realmGetDirty(): Boolean
}
