/*
 * Defines, as a sealed hierarchy, every navigation request the album detail code can emit, each
 * case carrying the IDs and options its destination needs, so a `when` over it can cover all cases
 * without an else branch.
 */
package app.album.detail.stat

import app.ui.transition.TransitionViewRef
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class NavigationAction {
    data class ToAlbumDescription(val albumId: String) : NavigationAction()
    /**
     * Both transition fields default to null, so a caller can open the artist screen with only an
     * ID and no shared-element animation data.
     */
    data class ToArtistDetail(val artistId: String, val artistImageForAnimation: EntityImageRequest.ForArtist? = null, val sharedElementViewRefs: List<TransitionViewRef>? = null) : NavigationAction()
    data class ToPlaylistDetail(
        val playlistId: String, val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val playlistImageForAnimation: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : NavigationAction()
    data class ToFavoritedUsers(val albumId: String) : NavigationAction()
    data class ToTrackDetail(val trackId: String) : NavigationAction()
    data class ToUserProfile(val userId: String) : NavigationAction()
    /**
     * editCommentId defaults to null and toInput to false, so the plain form only names the album
     * whose comments to show.
     */
    data class ToComments(val target: CommentTarget.ForAlbum, val editCommentId: String? = null, val toInput: Boolean = false) : NavigationAction()
    data class ToCommentDetail(val commentId: String, val highlightReplyId: String? = null, val toInput: Boolean = false) : NavigationAction()
    data class ToCommentLikesUsers(val commentId: String) : NavigationAction()
    data class ScrollToTrack(val trackPosition: Int) : NavigationAction()
}
