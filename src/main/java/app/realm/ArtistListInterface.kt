package app.realm

import app.library.model.ContentItem
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistList (app/genre/comment/model/ArtistList.kt), as the model overrides them.
 */
interface ArtistListInterface {
    fun realmGetItems(): RealmList<ContentItem>
    fun realmSetItems(items: RealmList<ContentItem>): Unit
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetTitle(): String?
    fun realmSetTitle(title: String?): Unit
}
