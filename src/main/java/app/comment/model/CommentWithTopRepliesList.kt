package app.comment.model

import app.blocking.model.UserBlockStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.RealmList

open class CommentWithTopReplies : RealmObject {

    var listId: String

    var threads: RealmList<CommentWithReplies>

    // Threads whose author is neither blocked nor blocking, keeping those where the comment
    // or one of its top replies is not deleted
    fun findUnblockedThreads(): RealmResults<CommentWithReplies> {
        // The block checks look only at the thread's own comment, not at reply authors. The group
        // keeps a thread whose comment is deleted as long as any top reply is not deleted.
        return threads.where()
            .equalTo("${CommentWithReplies::comment.name}.${Comment::userBlockStatus.name}.${UserBlockStatus::isBlocked.name}", false).and()
            .equalTo("${CommentWithReplies::comment.name}.${Comment::userBlockStatus.name}.${UserBlockStatus::isBlocking.name}", false).and()
            .beginGroup()
            .equalTo("${CommentWithReplies::comment.name}.${Comment::isDeleted.name}", false).or()
            .equalTo("${CommentWithReplies::topReplies.name}.${CommentReply::isDeleted.name}", false)
            .endGroup()
            .findAll()
    }

    constructor() : super() {
        // listId starts empty and comments as a new empty collection.
        this.listId = ""
        this.threads = RealmList()
    }

}
