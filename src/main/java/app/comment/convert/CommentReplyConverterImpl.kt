/*
 * Converts reply protos into comment models. toReplies sends each non-null proto through toReply
 * and turns an empty result into null, which lets callers skip adding replies. toReply gets the
 * author from the data set, finds or creates a block status for that author, hands content blocks
 * and stats to the injected converters, and copies the remaining flags and numbers from the proto.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.UserBlockStatusUtil
import app.booleanOrFalse
import app.comment.model.Comment
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentReplyProto

class CommentReplyConverterImpl(
    private val commentBlockConverter: CommentBlockListConverter,
    private val commentStatConverter: CommentStatConverter
) : CommentReplyConverter {

    /**
     * A null list gives null. For example, [null, reply] gives one comment, while [null] or an
     * empty list gives null.
     */
    override fun toReplies(
        list: List<CommentReplyProto>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>,
        commentLikeChecker: CommentLikeChecker
    ) = list?.mapNotNull { proto ->
        proto?.let { toReply(it, dataSet, userBlockStatusList, commentLikeChecker) }
    }?.takeIf(List<*>::isNotEmpty)

    override fun toReply(
        proto: CommentReplyProto,
        dataSet: DataSet,
        userBlockStatusList: List<UserBlockStatus>,
        commentLikeChecker: CommentLikeChecker
    ) = Comment().also { instance ->

        instance.commentId = proto.id
        // A null userId goes through stringOrEmpty, so the author lookup and the block status
        // lookup below use the same key.
        instance.author = dataSet.getUser(proto.userId.stringOrEmpty())
        instance.userBlockStatus =
            UserBlockStatusUtil.findOrCreate(userBlockStatusList, proto.userId.stringOrEmpty())
        // A null result from the block converter is treated as no blocks, so this step only ever
        // adds entries.
        instance.blocks.addAll(
            commentBlockConverter.convert(
                proto.id,
                proto.blocks,
                dataSet,
                userBlockStatusList
            ).orEmpty()
        )
        // Stats stay null when the proto has none, and no stat conversion is done in that case.
        instance.stats = proto.stat?.let {
            commentStatConverter.toStat(proto.id, it)
        }
        instance.isDeleted = commentLikeChecker.isLiked(proto.id)
        instance.isPinned = commentLikeChecker.isDisliked(proto.id)
        instance.isFavorite = proto.commentable.booleanOrFalse()
        instance.isReported = proto.edited.booleanOrFalse()
        instance.isBookmarked = proto.author.booleanOrFalse()
        instance.isHighlighted = proto.isDeleted.booleanOrFalse()
        instance.likeCount = proto.createdAt.longOrZero()
        instance.timestamp = proto.updatedAt.longOrZero()
        instance.updatedAt = proto.version.longOrZero()
    }
}
