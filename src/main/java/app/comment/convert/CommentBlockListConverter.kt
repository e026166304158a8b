/*
 * Declares how a comment's block protos, a nullable list of nullable items, become CommentBlock
 * entities, using the DataSet and users' block statuses.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import fm.awa.data.comment.entity.CommentBlock
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentBlockProto

interface CommentBlockListConverter {

    fun convert(commentId: String, blocks: List<CommentBlockProto?>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>): List<CommentBlock>?
}
