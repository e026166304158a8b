/*
 * Merges the header and comment-list listener interfaces and adds load-more and write-comment
 * callbacks.
 */
package app.comment.detail2

import app.comment.reply.CommentAdapter

interface CommentScreenCallback: CommentsHeaderLargeViewDataBinder.Listener, CommentAdapter.CommentActionListener {
    fun requestLoadMore()
    fun onWriteCommentClick()
}
