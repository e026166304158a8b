/*
 * Builds a user's CommentSummaryList keyed by userId. Banned comment ids are collected first.
 * Every other non-null comment is then turned into a summary by the injected
 * CommentSummaryConverter, which is given a like checker built from the proto's userStat.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentSummaryList
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentSummariesProto
import io.realm.Realm

internal class DefaultCommentSummariesConverter(private val commentSummaryConverter: CommentSummaryConverter) : CommentSummariesConverter {

    override fun convert(realm: Realm, userId: String, proto: CommentSummariesProto, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>) = CommentSummaryList().apply {
        // Matching is by id equality: banned ids [x] with comments [x, y] leave only y to be
        // summarised.
        val archivedComments = proto.bannedComments.listOrEmpty().filterNotNull().map { it.id }
        val likeChecker = CommentLikeChecker(proto.userStat)

        // Banned comments are left out of the summaries
        val summaries = proto.comments.listOrEmpty()
                .filterNotNull()
                .filter { !archivedComments.contains(it.id) }
                .map { commentSummaryConverter.toSummary(realm, it, dataSet, userBlockStatus, likeChecker) }

        listId = userId
        this.comments.addAll(summaries)
        // count takes the proto's stated total, not the number of summaries kept after banned
        // comments are filtered out.
        count = proto.stat?.total.intOrZero()
        lastUpdated = proto.next.longOrZero()
    }
}
