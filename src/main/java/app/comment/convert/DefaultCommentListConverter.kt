/*
 * Builds comment models from CommentProto lists. convertComments maps each non-null proto through
 * convertComment. convertCommentThreads wraps each proto in a CommentWithReplies whose replies
 * come from the CommentReplyConverter. Both paths use convertComment, so a thread's head comment
 * is built the same way as a flat one. Block, stat and target conversion are delegated to the
 * injected converters, and the DataSet, block statuses and like checker are passed through
 * unchanged.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.UserBlockStatusUtil
import app.booleanOrFalse
import app.comment.model.CommentEntity
import app.comment.model.CommentWithReplies
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentProto

internal class DefaultCommentListConverter(
    private val commentBlockConverter: CommentBlockListConverter,
    private val commentStatConverter: CommentStatConverter,
    private val commentTargetInfoConverter: CommentTargetInfoConverter,
    private val commentReplyConverter: CommentReplyConverter
) : CommentListConverter {

    override fun convertComments(comments: List<CommentProto>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>, likeChecker: CommentLikeChecker): List<CommentEntity>? {
        if (comments == null) return null

        val result = comments.asSequence()
                .filterNotNull()
                .map { convertComment(it, dataSet, userBlockStatusList, likeChecker) }
                .toList()

        // An empty list or a list of only nulls gives null rather than an empty list, just like a
        // null input.
        return result.ifEmpty { null }
    }

    override fun convertCommentThreads(comments: List<CommentProto>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>, likeChecker: CommentLikeChecker): List<CommentWithReplies>? {
        if (comments == null) return null

        val result = comments.asSequence()
                .filterNotNull()
                .map { convertCommentThread(it, dataSet, userBlockStatusList, likeChecker) }
                .toList()

        return result.ifEmpty { null }
    }

    /**
     * Fills a new CommentEntity from one proto; the comment id keys the target info, blocks and
     * stat, and is also used to look up like and dislike state in likeChecker.
     */
    fun convertComment(proto: CommentProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>, likeChecker: CommentLikeChecker) = CommentEntity().apply {
        id = proto.id
        // The user lookup and the block-status lookup both use the same userId value returned by
        // stringOrEmpty.
        user = dataSet.getUser(proto.userId.stringOrEmpty())
        userBlockStatus = UserBlockStatusUtil.findOrCreate(userBlockStatusList, proto.userId.stringOrEmpty())
        target = proto.target?.let { commentTargetInfoConverter.convert(proto.id, it, dataSet) }
        // Blocks are appended only when the block converter returns a non-null list; otherwise the
        // entity's blocks list is left as constructed.
        commentBlockConverter.convert(proto.id, proto.blocks, dataSet, userBlockStatusList)?.also { blocks.addAll(it) }
        status = proto.stat?.let { commentStatConverter.toStat(proto.id, it) }
        isLiked = likeChecker.isLiked(proto.id)
        isDisliked = likeChecker.isDisliked(proto.id)
        reported = proto.commentable.booleanOrFalse()
        isMuted = proto.edited.booleanOrFalse()
        edited = proto.author.booleanOrFalse()
        isDeleted = proto.isDeleted.booleanOrFalse()
        createdAt = proto.createdAt.longOrZero()
        updatedAt = proto.updatedAt.longOrZero()
        version = proto.version.longOrZero()
    }

    fun convertCommentThread(proto: CommentProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>, likeChecker: CommentLikeChecker) = CommentWithReplies().apply {
        threadId = proto.id
        comment = convertComment(proto, dataSet, userBlockStatusList, likeChecker)
        // Replies are added only when the reply converter returns a non-null list, and they are
        // built with the same like checker as the head comment.
        commentReplyConverter.toReplies(proto.replies, dataSet, userBlockStatusList, likeChecker)?.also { topReplies.addAll(it) }
    }
}
