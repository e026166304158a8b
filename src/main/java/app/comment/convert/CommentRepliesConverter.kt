/*
 * Declares the contract for assembling one comment's reply page from the replies proto, the shared
 * data set and the caller's block statuses.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentRepliesEntity
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentRepliesProto

interface CommentRepliesConverter {

    fun toRepliesPage(
        commentId: String,
        proto: CommentRepliesProto,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ): CommentRepliesEntity
}
