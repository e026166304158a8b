package app.realm

import app.comment.model.CommentSummary
import io.realm.RealmList

/**
 * The accessors Realm generates for CommentFilterList (app/genre/comment/model/CommentFilterList.kt), as the model overrides them.
 */
interface CommentFilterListInterface {
    fun realmGetComments(): RealmList<CommentSummary>
    fun realmGetId(): String
    fun realmGetLabel(): String?
    fun realmGetLoadedCount(): Int
    fun realmSetId(id: String): Unit
    fun realmSetLabel(label: String?): Unit
    fun realmSetLoadedCount(loadedCount: Int): Unit
    fun realmSetComments(comments: RealmList<CommentSummary>): Unit
}
