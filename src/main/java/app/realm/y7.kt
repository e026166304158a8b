package app.realm

import app.library.model.ContentItem
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistList (app/genre/comment/model/ArtistList.kt), as the model overrides them.
 */
interface y7 {
    fun D2(): RealmList<ContentItem>
    fun b4(value: RealmList<ContentItem>): Unit
    fun a(): String
    fun b(value: String): Unit
    fun S(): String?
    fun a0(value: String?): Unit
}
