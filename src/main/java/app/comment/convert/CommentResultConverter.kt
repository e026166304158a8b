/*
 * Declares the conversion of a CommentsProto for one CommentTarget into CommentWithTopReplies,
 * drawing on the DataSet and users' block statuses.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentWithTopReplies
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentsProto

interface CommentResultConverter {

    fun convert(commentTarget: CommentTarget, proto: CommentsProto, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>): CommentWithTopReplies
}
