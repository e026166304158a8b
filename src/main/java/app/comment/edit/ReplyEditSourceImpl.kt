/*
 * Loads initial edit content for replies the same way the comment edit loader does for comments.
 * It takes the first result of observeReply for the id and converts it with
 * InitialEditCommentContent.from.
 */
package app.comment.edit

import app.comment.CommentReplyStore
import app.data.realm.RealmUtil
import fm.awa.data.comment.dto.InitialEditCommentContent
import io.reactivex.rxjava3.core.Maybe

internal class ReplyEditSourceImpl(
    private val realmUtil: RealmUtil,
    private val commentReplyQuery: CommentReplyStore
) : ReplyEditSource {

    private fun loadInitialEdit(replyId: String): InitialEditCommentContent? {
        return realmUtil.withRealm {
            commentReplyQuery.observeReply(replyId)
                .firstOrNull()
                ?.let(InitialEditCommentContent.Companion::from)
        }
    }

    override fun getInitialEditContent(replyId: String): Maybe<InitialEditCommentContent> {
        // Nothing is read until subscription. When no reply matches, the null from loadInitialEdit
        // completes the Maybe empty.
        return Maybe.fromCallable {
            loadInitialEdit(replyId)
        }
    }
}
