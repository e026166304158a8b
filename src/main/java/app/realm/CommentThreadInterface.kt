package app.realm

import app.comment.model.CommentSummary
import io.realm.RealmList

/**
 * The accessors Realm generates for CommentThread (app/genre/comment/model/CommentThread.kt), as the model overrides them.
 */
interface CommentThreadInterface {
    fun realmGetText(): String?
    fun realmGetComments(): RealmList<CommentSummary>
    fun realmGetDeleted(): Boolean
    fun realmGetId(): String
    fun realmSetText(text: String?): Unit
    fun realmSetComments(comments: RealmList<CommentSummary>): Unit
    fun realmSetDeleted(deleted: Boolean): Unit
    fun realmSetId(id: String): Unit
}
