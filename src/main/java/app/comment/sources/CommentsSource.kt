/*
 * Contract for refreshing the comments of a CommentTarget as a Completable.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentsSource {
    fun refresh(target: CommentTarget): Completable
}
