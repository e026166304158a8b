/*
 * Adds an extension on PortArtistDetailView that passes a comment target, moderation, a comment
 * with its top replies and paging info unchanged to setComments; each may be null.
 */
@file:JvmName("ArtistDetailViewKt")

package app.artist.detail

import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.artist.detail.PortArtistDetailView

fun PortArtistDetailView.bindComments(
    target: CommentTarget?,
    moderation: CommentModeration?,
    commentWithTopReplies: CommentWithTopReplies?,
    pagingInfo: PagingInfo?
) = setComments(target, moderation, commentWithTopReplies, pagingInfo)
