/*
 * Realm-persisted group of replies under one id, with a status and optional thread and parent ids.
 * visibleReplies filters the stored list with a Realm query over each reply's block status and
 * deleted flag.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class CommentRepliesEntity() : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var replies: RealmList<CommentReply> = RealmList()
    var status: CommentStatusEntity? = null
    var threadId: String? = null
    var parentCommentId: String? = null

    // Replies from users neither blocked nor blocking, excluding deleted ones
    val visibleReplies: RealmResults<CommentReply>
        get() {
            // Field paths are built from property names, so a rename keeps the query in step, and
            // each access runs a new query.
            return replies
                .where()
                .equalTo("${CommentReply::userBlockStatus.name}.${UserBlockStatus::isBlocked.name}", false)
                .and()
                .equalTo("${CommentReply::userBlockStatus.name}.${UserBlockStatus::isBlocking.name}", false)
                .and()
                .equalTo(CommentReply::isDeleted.name, false)
                .findAll()
        }
}
