/*
 * Declares how a genre's nullable comments response, the viewer's comment stats and their block
 * list are turned into one CommentThread keyed by the genre id.
 */
package f.a.e.genre.topgenre

import app.blocking.model.UserBlockStatus
import app.genre.comment.model.CommentThread
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.UserCommentStatProto
import io.realm.Realm

interface CommentsConverter2 {
    fun toComments(
        genreId: GenreId,
        realm: Realm,
        comments: GenreDetailProto.Comments?,
        userCommentStat: UserCommentStatProto?,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ): CommentThread
}
