package app.realm

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList

/**
 * The accessors Realm generates for ProfileList (app/genre/comment/model/ProfileList.kt), as the model overrides them.
 */
interface i8 {
    fun G0(value: RealmList<AlbumDetailCache>): Unit
    fun a(): String
    fun b(value: String): Unit
    fun S(): String?
    fun a0(value: String?): Unit
    fun V(): RealmList<AlbumDetailCache>
}
