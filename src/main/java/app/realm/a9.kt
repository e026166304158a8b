package app.realm

import app.comment.model.CommentSummary
import io.realm.RealmList

/**
 * The accessors Realm generates for CommentThread (app/genre/comment/model/CommentThread.kt), as the model overrides them.
 */
interface a9 {
    fun S(): String?
    fun W(): RealmList<CommentSummary>
    fun Y0(): Boolean
    fun a(): String
    fun a0(value: String?): Unit
    fun m0(value: RealmList<CommentSummary>): Unit
    fun I0(value: Boolean): Unit
    fun b(value: String): Unit
}
