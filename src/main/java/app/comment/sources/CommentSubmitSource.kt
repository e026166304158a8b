/*
 * Contract for posting a CommentRequest to a CommentTarget, with the outcome signalled only by a
 * Completable.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentSubmitSource {
    fun post(target: CommentTarget, commentRequest: CommentRequest): Completable
}
