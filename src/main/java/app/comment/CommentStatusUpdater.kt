/*
 * Contract for refreshing and saving the comment status of a target.
 */
package app.comment

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentStatusUpdater {
  fun saveCommentStatus(target: CommentTarget): Completable

}
