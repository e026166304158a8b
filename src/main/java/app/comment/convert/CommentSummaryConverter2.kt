/*
 * Builds CommentSummary objects from one of two sources: a server proto, or a stored
 * CommentEntity. The proto path resolves the author through the DataSet or Realm and the block
 * status from the given list. It hands stats and target to the two injected converters. Missing
 * scalar fields become empty strings, false or zero, while absent nested messages leave the
 * matching summary field null. The entity path copies the already resolved fields across and
 * shortens the text.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.UserBlockStatusUtil
import app.comment.model.CommentEntity
import app.comment.model.CommentSummary
import app.data.realm.RealmQueries
import app.longOrZero
import app.stringOrEmpty
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.comment.entity.CommentBlock
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentSummaryProto
import io.realm.Realm

class CommentSummaryConverter2(private val commentStatConverter: CommentStatConverter,
                               private val commentTargetInfoConverter: CommentTargetInfoConverter) : CommentSummaryConverter {


    /**
     * Reads like and dislike state from likeChecker by the proto id rather than from the proto, so
     * the checker must know this comment's id.
     */
    override fun toSummary(realm: Realm, proto: CommentSummaryProto,
                           dataSet: DataSet,
                           userBlockStatusList: List<UserBlockStatus>,
                           likeChecker: CommentLikeChecker): CommentSummary {
        val commentSummary = CommentSummary()
        commentSummary.summaryId = proto.id
        // Prefer the user from the data set, fall back to the one stored in Realm
        commentSummary.author = proto.userId?.let { dataSet.getUser(it) ?: RealmQueries.findFirstById(realm, it, UserRecord::class.java) }
        commentSummary.userBlockStatus = UserBlockStatusUtil.findOrCreate(userBlockStatusList, proto.userId.stringOrEmpty())
        commentSummary.content = proto.text.stringOrEmpty()
        // Stats and target are converted only when their nested messages are present, and both
        // receive the summary id so the results stay tied to this comment.
        commentSummary.stats = proto.stat?.let { commentStatConverter.toStat(proto.id, it) }
        commentSummary.target = proto.target?.let { commentTargetInfoConverter.convert(proto.id, it, dataSet) }
        commentSummary.isPinned = likeChecker.isLiked(proto.id)
        commentSummary.isDeleted = likeChecker.isDisliked(proto.id)
        commentSummary.isReported = proto.isDeleted.orFalse()
        // A missing createdAt yields 0 rather than null.
        commentSummary.timestamp = proto.createdAt.longOrZero()
        commentSummary.likeCount = proto.updatedAt.longOrZero()
        commentSummary.updatedAt = proto.version.longOrZero()
        return commentSummary
    }

    /**
     * Needs no Realm or DataSet, because the entity already holds the resolved user, block status,
     * stats and target, which are reused as they are.
     */
    override fun toSummary(comment: CommentEntity): CommentSummary {
        val commentSummary = CommentSummary()
        commentSummary.summaryId = comment.id
        commentSummary.author = comment.user
        commentSummary.userBlockStatus = comment.userBlockStatus
        // Summary text is the first text block, cut to at most 120 characters
        val content = comment.blocks.firstOrNull { it.blockType == CommentBlock.BlockType.TEXT}?.text ?: ""
        // A 300-character text block keeps characters 0 to 119, a 50-character block is kept
        // whole, and an entity with no text block gives an empty summary.
        commentSummary.content = content.substring(0, Math.min(120, content.length))
        commentSummary.stats = comment.status
        commentSummary.target = comment.target
        commentSummary.isPinned = comment.isLiked
        commentSummary.isDeleted = comment.isDisliked
        commentSummary.isReported = comment.isDeleted
        commentSummary.timestamp = comment.createdAt
        commentSummary.likeCount = comment.updatedAt
        commentSummary.updatedAt = comment.version
        return commentSummary
    }


    companion object {

    }
}
