/*
 * Contract for a status operation on a CommentTarget that completes without a value.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentTargetStatusSource {
    fun load(target: CommentTarget): Completable
}
