/*
 * Realm-persisted text item keyed by id, with its author, that author's block status, an optional
 * source and a flag.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import f.a.e.i3.user.model.UserRecord
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentTextEntity() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var text: String = ""
    var user: UserRecord? = null
    var userBlockStatus: UserBlockStatus? = null
    var source: String? = null
    var isFlagged: Boolean = false
}
