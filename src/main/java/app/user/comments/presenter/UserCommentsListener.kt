package app.user.comments.presenter

import app.comment.reply.CommentSummaryAdapter

interface UserCommentsListener : CommentSummaryAdapter.CommentActionCallback {

    /**
     * Called from the controller's release when the list's paging listener asks for the next page.
     */
    fun loadMore()
}
