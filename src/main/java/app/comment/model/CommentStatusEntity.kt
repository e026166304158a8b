/*
 * Realm-persisted ban reason, stored as a number and keyed by id.
 */
package app.comment.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentStatusEntity() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var bannedReason: Long = 0

}
