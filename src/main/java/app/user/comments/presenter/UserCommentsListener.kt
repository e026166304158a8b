package app.user.comments.presenter

import app.comment.reply.CommentSummaryAdapter

interface UserCommentsListener : CommentSummaryAdapter.CommentActionCallback {

    /**
     * Called from the controller's release when the comments view is torn down.
     */
    fun release()
}
