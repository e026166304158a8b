/*
 * Declares two conversions of CommentProto lists, each given a DataSet, users' block statuses and
 * a like checker. One gives flat CommentEntity lists and the other gives threads with replies
 * (CommentWithReplies). Either result may be null.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentEntity
import app.comment.model.CommentWithReplies
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentProto

interface CommentListConverter {

    fun convertComments(comments: List<CommentProto>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>, likeChecker: CommentLikeChecker): List<CommentEntity>?

    fun convertCommentThreads(comments: List<CommentProto>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>, likeChecker: CommentLikeChecker): List<CommentWithReplies>?
}
