/*
 * Adds a setComments extension to PortTrackDetailView that hands the comment target, moderation
 * status, comment threads and paging info to a setComments call with the same four arguments.
 */
package app.trackdetail

import fm.awa.data.comment.dto.CommentTarget
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.liverpool.ui.track.detail.PortTrackDetailView

fun PortTrackDetailView.setComments(
    commentTarget: CommentTarget?,
    status: CommentModeration?,
    comments: CommentWithTopReplies?,
    pagingInfo: PagingInfo?
) = setComments(commentTarget, status, comments, pagingInfo)
