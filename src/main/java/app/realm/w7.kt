package app.realm

import app.comment.model.CommentSummary
import io.realm.RealmList

/**
 * The accessors Realm generates for CommentFilterList (app/genre/comment/model/CommentFilterList.kt), as the model overrides them.
 */
interface w7 {
    fun W(): RealmList<CommentSummary>
    fun a(): String
    fun S(): String?
    fun o0(): Int
    fun b(value: String): Unit
    fun a0(value: String?): Unit
    fun T0(value: Int): Unit
    fun m0(value: RealmList<CommentSummary>): Unit
}
