/*
 * Declares how a comment-summaries proto becomes a CommentFilterList for a genre, given a Realm, a
 * DataSet and the user block statuses. CommentsConverter implements it.
 */
package f.a.e.genre.topgenre

import app.blocking.model.UserBlockStatus
import app.genre.comment.model.CommentFilterList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import io.realm.Realm

interface TopGenreCommentsFactory {
    fun convertComments(
        genreId: GenreId,
        realm: Realm,
        proto: CommentSummariesV6Proto,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ): CommentFilterList
}
