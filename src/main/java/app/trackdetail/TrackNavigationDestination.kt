/*
 * Lists the places a track detail screen can navigate to, and each case carries only the ids and
 * the playback or transition data its target needs. Because the class is sealed, a when over it
 * can cover every case without an else branch. Because the cases are data classes, two
 * destinations with equal fields compare equal.
 */
package app.trackdetail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

sealed class TrackNavigationDestination {
    data class ArtistDetailDestination(
        val artistId: String
    ) : TrackNavigationDestination()

    data class TrackDescriptionDestination(
        val trackId: String
    ) : TrackNavigationDestination()

    data class GarleRexDestination(
        val trackId: String
    ) : TrackNavigationDestination()

    /**
     * Carries shared-element view refs alongside the playback bundle.
     */
    data class TrackLyricsDestination(
        val trackId: String,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : TrackNavigationDestination()

    data class TrackPlaylistsDestination(
        val trackId: String
    ) : TrackNavigationDestination()

    data class FavoritedUsersDestination(
        val trackId: String
    ) : TrackNavigationDestination()

    data class PlaylistDetailDestination(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : TrackNavigationDestination()

    data class UserProfileDestination(
        val userId: String
    ) : TrackNavigationDestination()

    /**
     * By default it opens the comment list with no comment being edited and without going to
     * input.
     */
    data class CommentsDestination(
        val target: CommentTarget,
        val editCommentId: String? = null,
        val toInput: Boolean = false
    ) : TrackNavigationDestination()

    /**
     * highlightReplyId and toInput default to null and false, so a bare commentId opens the plain
     * detail.
     */
    data class CommentDetailDestination(
        val commentId: String,
        val highlightReplyId: String? = null,
        val toInput: Boolean = false
    ) : TrackNavigationDestination()

    data class CommentLikedUsersDestination(
        val commentId: String
    ) : TrackNavigationDestination()
}
