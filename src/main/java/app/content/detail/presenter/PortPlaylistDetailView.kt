/*
 * Adds bindComments, which passes the comment target, moderation, comments with top replies and
 * paging info straight to updateComments on PortPlaylistDetailView.
 */
package app.content.detail.presenter

import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.playlist.detail.PortPlaylistDetailView

fun PortPlaylistDetailView.bindComments(
    target: CommentTarget?,
    moderation: CommentModeration?,
    commentWithTopReplies: CommentWithTopReplies?,
    pagingInfo: PagingInfo?
) {
    updateComments(target, moderation, commentWithTopReplies, pagingInfo)
}
