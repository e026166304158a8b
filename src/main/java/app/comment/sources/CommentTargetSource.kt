/*
 * Contract for a load keyed by a CommentTarget, reported as a Completable.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentTargetSource {
    fun load(target: CommentTarget): Completable
}
