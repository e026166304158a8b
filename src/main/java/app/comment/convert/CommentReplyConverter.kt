/*
 * Declares how reply protos become comments, either as a list or one at a time. Each call takes
 * the data set for user lookup, the block statuses and a like checker that the caller builds once
 * per page.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.Comment
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentReplyProto

interface CommentReplyConverter {

    fun toReplies(
        list: List<CommentReplyProto>?,
        dataSet: DataSet,
        userBlockStatusList: List<UserBlockStatus>,
        commentLikeChecker: CommentLikeChecker
    ): List<Comment>?

    fun toReply(
        proto: CommentReplyProto,
        dataSet: DataSet,
        userBlockStatusList: List<UserBlockStatus>,
        commentLikeChecker: CommentLikeChecker
    ): Comment
}
