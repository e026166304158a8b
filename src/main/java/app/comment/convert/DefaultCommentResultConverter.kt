/*
 * Converts a CommentsProto for one target into CommentWithTopReplies keyed by the target id,
 * taking its threads from the injected CommentListConverter.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentWithTopReplies
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentsProto

internal class DefaultCommentResultConverter(private val commentConverter: CommentListConverter) : CommentResultConverter {

    override fun convert(commentTarget: CommentTarget, proto: CommentsProto, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>): CommentWithTopReplies {
        val result = CommentWithTopReplies()
        // Built once from the proto's userStat and passed to every thread conversion, including
        // its replies.
        val likeChecker = CommentLikeChecker(proto.userStat)

        result.listId = commentTarget.id
        // Threads are added only when the converter returns a non-null list.
        commentConverter.convertCommentThreads(proto.comments, dataSet, userBlockStatus, likeChecker)?.also { result.threads.addAll(it) }

        return result
    }
}
