package app.comment.edit

import fm.awa.data.comment.dto.InitialEditCommentContent
import io.reactivex.rxjava3.core.Maybe

/**
 * Contract for fetching the initial edit content of a reply by its id, possibly empty.
 */
interface ReplyEditSource {
    fun getInitialEditContent(replyId: String): Maybe<InitialEditCommentContent>
}
