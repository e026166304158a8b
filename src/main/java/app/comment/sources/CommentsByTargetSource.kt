/*
 * Contract for loading a target's comments, taking a text argument that may be null.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentsByTargetSource {
    fun loadTargetComments(target: CommentTarget, text: String?): Completable
}
