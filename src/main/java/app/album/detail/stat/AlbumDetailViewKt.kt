/*
 * Exposes comment loading on PortAlbumDetailView as a named extension function.
 */
@file:JvmName("AlbumDetailViewKt")

package app.album.detail.stat

import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.album.detail.PortAlbumDetailView

/**
 * All four arguments, nulls included, go unchanged to loadComments.
 */
fun PortAlbumDetailView.setComments(t: CommentTarget?, comments: CommentModeration?, commentWithTopReplies: CommentWithTopReplies?, pagingInfo: PagingInfo?) {
    loadComments(t, comments, commentWithTopReplies, pagingInfo)
}
