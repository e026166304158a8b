/*
 * Navigator interface that adds a dismiss call to the comment action callbacks.
 */
package app.genre.comments

import app.comment.reply.CommentSummaryAdapter

interface PlaybackNavigator : CommentSummaryAdapter.CommentActionCallback {
    fun dismiss()
}
