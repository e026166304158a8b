package app.realm

import app.genre.comment.model.PlaylistSummary
import io.realm.RealmList

/**
 * The accessors Realm generates for OwnerList (app/genre/comment/model/OwnerList.kt), as the model overrides them.
 */
interface OwnerListInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetOwners(owners: RealmList<PlaylistSummary>): Unit
    fun realmGetOwners(): RealmList<PlaylistSummary>
}
