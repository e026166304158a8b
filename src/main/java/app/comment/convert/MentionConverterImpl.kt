/*
 * Turns a mention block proto into a text entity. It copies the mentioned comment's id, gets the
 * mentioned user from the data set, finds or creates that user's block status, and keeps the
 * proto's comment summary as the source.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.UserBlockStatusUtil
import app.booleanOrFalse
import app.comment.model.CommentTextEntity
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentBlockProto

class MentionConverterImpl : MentionConverter {

    override fun convertMention(
        proto: CommentBlockProto.Mention,
        dataSet: DataSet,
        userBlockStatusList: List<UserBlockStatus>
    ) = CommentTextEntity().also { instance ->
        instance.id = proto.commentId
        instance.text = proto.commentId
        instance.user = dataSet.getUser(proto.userId)
        instance.userBlockStatus =
            UserBlockStatusUtil.findOrCreate(userBlockStatusList, proto.userId)
        instance.source = proto.commentSummary
        instance.isFlagged = proto.isDeleted.booleanOrFalse()
    }
}
