/*
 * Declares how a mention inside a comment block becomes a CommentTextEntity, given the DataSet and
 * users' block statuses.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentTextEntity
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentBlockProto

interface MentionConverter {

    fun convertMention(mention: CommentBlockProto.Mention, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>): CommentTextEntity
}
