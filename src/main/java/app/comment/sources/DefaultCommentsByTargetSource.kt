/*
 * Loads a target's comments through the count updater's text variant, passing a fixed limit of 20
 * and the text unchanged, so a null text reaches updateCommentCountWithText as null;
 * DefaultTargetCommentsPreviewSource uses the plain variant.
 */
package app.comment.sources

import app.comment.CommentCountUpdater
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

class DefaultCommentsByTargetSource(
    val commentsCommand: CommentCountUpdater
) : CommentsByTargetSource {
    override fun loadTargetComments(target: CommentTarget, text: String?): Completable =
        commentsCommand.updateCommentCountWithText(target, LIMIT, text)

    companion object {
        private const val LIMIT = 20
    }
}
