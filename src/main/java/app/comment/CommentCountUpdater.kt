/*
 * Contract for writing a comment count for a target, with or without accompanying comment text.
 */
package app.comment

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentCountUpdater {
  fun updateCommentCount(target: CommentTarget, count: Int): Completable
  fun updateCommentCountWithText(target: CommentTarget, count: Int, comment: String?): Completable
}
