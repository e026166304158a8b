/*
 * Assembles a reply page for one comment. It wraps the proto's user stats in a single like
 * checker, passes the replies to the reply converter and the reply stats to the stat converter,
 * and fills a new entity with the results.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentRepliesEntity
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentRepliesProto

class CommentRepliesConverterImpl(
    private val commentReplyConverter: CommentReplyConverter,
    private val commentRepliesStatConverter: CommentRepliesStatConverter
) : CommentRepliesConverter {

    override fun toRepliesPage(
        commentId: String,
        proto: CommentRepliesProto,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ) = CommentRepliesEntity().also { instance ->

        val commentLikeChecker = CommentLikeChecker(proto.userStat)

        instance.id = commentId
        // The reply converter returns null for a missing or empty list, so in that case nothing is
        // added and replies keeps the new entity's initial contents.
        commentReplyConverter
            .toReplies(proto.replies, dataSet, userBlockStatus, commentLikeChecker)
            ?.let { instance.replies.addAll(it) }

        // Status stays null when the proto carries no stats.
        instance.status = proto.stat?.let {
            commentRepliesStatConverter.toRepliesStat(commentId, it)
        }
    }
}
