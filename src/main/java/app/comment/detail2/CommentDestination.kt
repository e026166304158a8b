/*
 * Lists every place the comment detail screen can navigate to as one sealed type, so a when over
 * it can be exhaustive. NoDestination stands for no navigation, and each other case carries just
 * the id or target the next screen needs.
 */
package app.comment.detail2

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget

sealed class CommentDestination {
    object NoDestination : CommentDestination()
    /**
     * highlightReplyId defaults to null and toInput to false, so a comment id alone is enough to
     * build this case.
     */
    data class ToCommentDetail(
        val commentId: String,
        val highlightReplyId: String? = null,
        val toInput: Boolean = false
    ) : CommentDestination()
    data class ToAlbumDetail(val albumId: String) : CommentDestination()
    data class ToArtistDetail(val artistId: String) : CommentDestination()
    data class ToPlaylistDetail(val playlistId: String) : CommentDestination()
    data class ToTrackDetail(val trackId: String) : CommentDestination()
    data class ToUserProfile(val userId: String) : CommentDestination()
    data class ToAlbumDescription(val albumId: String) : CommentDestination()
    data class ToArtistDescription(val artistId: String) : CommentDestination()
    data class ToPlaylistDescription(val playlistId: String) : CommentDestination()
    data class ToTrackDescription(val trackId: String) : CommentDestination()

    data class ToCommentInput(val target: CommentTarget, val mentionTarget: CommentMentionTarget? = null) : CommentDestination()
    data class ToCommentEdit(val commentId: String) : CommentDestination()
    data class ToCommentLikesUsers(val commentId: String) : CommentDestination()
}
