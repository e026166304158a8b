package app.comment.edit

import app.comment.model.AddedCommentEntry
import io.reactivex.rxjava3.core.Flowable

/**
 * Contract for a no-argument invokable stream of newly added comment entries.
 */
interface ItemSourceProvider {
    operator fun invoke(): Flowable<AddedCommentEntry>
}
