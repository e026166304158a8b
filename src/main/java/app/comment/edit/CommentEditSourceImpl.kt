/*
 * Reads the first stored comment for an id and converts it into initial edit content. The result
 * is a Maybe that stays empty when no comment matches.
 */
package app.comment.edit

import app.comment.CommentStore
import app.data.realm.RealmUtil
import fm.awa.data.comment.dto.InitialEditCommentContent
import io.reactivex.rxjava3.core.Maybe

internal class CommentEditSourceImpl(
    private val realmUtil: RealmUtil,
    private val commentQuery: CommentStore
) : InitialEditCommentSource {

    private fun loadInitialEdit(commentId: String): InitialEditCommentContent? {
        return realmUtil.withRealm {
            commentQuery.getComment(commentId)
                .firstOrNull()
                ?.let(InitialEditCommentContent.Companion::from)
        }
    }

    override fun observeInitialEditContent(commentId: String): Maybe<InitialEditCommentContent> {
        // fromCallable runs the read only on subscription. A null result completes without a
        // value.
        return Maybe.fromCallable {
            loadInitialEdit(commentId)
        }
    }
}
