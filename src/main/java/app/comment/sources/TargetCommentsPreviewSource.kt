/*
 * Contract for a target-keyed preview load; signals only completion or error.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface TargetCommentsPreviewSource {
    fun loadTargetPreview(target: CommentTarget): Completable

}
