/*
 * Builds a CommentFilterList for one genre from a comment-summaries proto. Banned ids are
 * collected first. Null and banned comments are then dropped. Each remaining comment is converted
 * with a single CommentLikeChecker built once from the proto's userStat.
 */
package f.a.e.genre.topgenre

import app.blocking.model.UserBlockStatus
import app.comment.convert.CommentSummaryConverter
import app.genre.comment.model.CommentFilterList
import app.intOrZero
import app.listOrEmpty
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import io.realm.Realm

class CommentsConverter(
    private val commentSummaryConverter: CommentSummaryConverter,
) : TopGenreCommentsFactory {

    override fun convertComments(genreId: GenreId, realm: Realm, proto: CommentSummariesV6Proto, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>) = CommentFilterList().apply {
        val bannedCommentIdList = (proto.bannedComments?.mapNotNull { it?.id }).listOrEmpty()
        // One checker is shared by every comment in the loop, so all of them are judged against
        // the same userStat.
        val commentLikeChecker = CommentLikeChecker(proto.userStat)
        val commentList = proto.comments.listOrEmpty().filterNotNull().filterNot { bannedCommentIdList.contains(it.id) }
            .map { commentSummaryConverter.toSummary(realm, it, dataSet, userBlockStatus, commentLikeChecker) }

        id = genreId.id
        comments.addAll(commentList)
        // loadedCount takes the proto's total count rather than the number of comments kept, so it
        // can exceed comments.size after banned ones are removed.
        loadedCount = (proto.stat?.total).intOrZero()
        label = proto.next
    }
}
