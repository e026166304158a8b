/*
 * Lists each destination the playlist detail screen can navigate to as a sealed hierarchy, so a
 * when over PlaylistNavigation can be exhaustive without an else branch. Each case is a data class
 * carrying only the identifiers or objects its target needs. Events built with the same arguments
 * are therefore equal by value.
 */
package app.content.detail.presenter

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

sealed class PlaylistNavigation {
    data class ToUserProfile(
        val userId: String
    ) : PlaylistNavigation()

    data class ToDescription(
        val playlistId: String
    ) : PlaylistNavigation()

    /**
     * By default this opens the comment list without editing a comment and without jumping to the
     * input.
     */
    data class ToComments(
        val target: CommentTarget.ForPlaylist,
        val editCommentId: String? = null,
        val toInput: Boolean = false
    ) : PlaylistNavigation()

    data class ToCommentDetail(
        val commentId: String,
        val highlightReplyId: String? = null,
        val toInput: Boolean = false
    ) : PlaylistNavigation()

    data class ToCommentLikesUsers(
        val commentId: String
    ) : PlaylistNavigation()

    data class ToArtistDetail(
        val artistId: String
    ) : PlaylistNavigation()

    /**
     * Besides the id, this carries the playback type and bundle, the image request, which may be
     * null, and the shared-element view refs.
     */
    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : PlaylistNavigation()

    /**
     * Carries the tag name along with its id.
     */
    data class ToTagDetail(
        val tagId: String,
        val tagName: String
    ) : PlaylistNavigation()

    data class ToFavoritedUsers(
        val playlistId: String
    ) : PlaylistNavigation()
}
