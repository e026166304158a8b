package app.realm

import app.genre.comment.model.PlaylistSummary
import io.realm.RealmList

/**
 * The accessors Realm generates for OwnerList (app/genre/comment/model/OwnerList.kt), as the model overrides them.
 */
interface q8 {
    fun a(): String
    fun b(value: String): Unit
    fun G2(value: RealmList<PlaylistSummary>): Unit
    fun U1(): RealmList<PlaylistSummary>
}
