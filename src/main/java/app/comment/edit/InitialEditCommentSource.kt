/*
 * Contract for loading, at most once, the initial content for editing a comment by its id.
 */
package app.comment.edit

import fm.awa.data.comment.dto.InitialEditCommentContent
import io.reactivex.rxjava3.core.Maybe

interface InitialEditCommentSource {

    fun observeInitialEditContent(commentId: String): Maybe<InitialEditCommentContent>
}
