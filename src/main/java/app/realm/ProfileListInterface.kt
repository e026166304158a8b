package app.realm

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList

/**
 * The accessors Realm generates for ProfileList (app/genre/comment/model/ProfileList.kt), as the model overrides them.
 */
interface ProfileListInterface {
    fun realmSetProfiles(profiles: RealmList<AlbumDetailCache>): Unit
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetName(): String?
    fun realmSetName(name: String?): Unit
    fun realmGetProfiles(): RealmList<AlbumDetailCache>
}
