/*
 * Builds a CommentThread from a genre's comment response. Each non-null comment goes through
 * CommentSummaryConverter, and all of them share one like checker built from the user's comment
 * stats.
 */
package f.a.e.genre.topgenre

import app.blocking.model.UserBlockStatus
import app.booleanOrFalse
import app.comment.convert.CommentSummaryConverter
import app.genre.comment.model.CommentThread
import app.listOrEmpty
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.UserCommentStatProto
import io.realm.Realm

class DefaultCommentsConverter(
    val commentSummaryConverter: CommentSummaryConverter
) : CommentsConverter2 {

    override fun toComments(
        genreId: GenreId,
        realm: Realm,
        comments: GenreDetailProto.Comments?,
        userCommentStat: UserCommentStatProto?,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ): CommentThread {
        // Built once and passed to every summary conversion, so each comment's like state is read
        // from the same stats, including when userCommentStat is null.
        val likeChecker = CommentLikeChecker(userCommentStat)
        // A null response or a null list yields an empty list, and null entries are dropped, so
        // the thread can end up holding no comments.
        val commentSummaries = comments?.comments.listOrEmpty().filterNotNull().map {
            commentSummaryConverter.toSummary(realm, it, dataSet, userBlockStatus, likeChecker)
        }
        return CommentThread().also {
            it.id = genreId.id
            it.comments.addAll(commentSummaries)
            // The response's next and hasNext values go into the text and deleted fields; a
            // missing hasNext becomes false.
            it.text = comments?.next
            it.deleted = comments?.hasNext.booleanOrFalse()
        }
    }
}
