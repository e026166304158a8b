/*
 * Loads a target's comment data by calling the count updater's updateCommentCount with a fixed
 * limit of 20; DefaultCommentsByTargetSource uses the variant that also takes text.
 */
package app.comment.sources

import app.comment.CommentCountUpdater
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

class DefaultTargetCommentsPreviewSource(val commentsCommand: CommentCountUpdater) :
    TargetCommentsPreviewSource {
    override fun loadTargetPreview(target: CommentTarget): Completable =
        commentsCommand.updateCommentCount(target, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
