package app.trackdetail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

/**
 * Because the class is sealed, a `when` over these destinations can be exhaustive without an else
 * branch.
 */
sealed class TrackNavigationDestination {
    data class ToArtistDetail(
        val artistId: String
    ) : TrackNavigationDestination()

    data class ToTrackDescription(
        val trackId: String
    ) : TrackNavigationDestination()

    data class ToGarleRex(
        val trackId: String
    ) : TrackNavigationDestination()

    /**
     * Lyrics needs the playback bundle and the shared-element views, unlike the ID-only
     * destinations.
     */
    data class ToTrackLyrics(
        val trackId: String,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : TrackNavigationDestination()

    data class ToTrackPlaylists(
        val trackId: String
    ) : TrackNavigationDestination()

    data class ToFavoritedUsers(
        val trackId: String
    ) : TrackNavigationDestination()

    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : TrackNavigationDestination()

    data class ToUserProfile(
        val userId: String
    ) : TrackNavigationDestination()

    /**
     * By default editCommentId is null and toInput is false.
     */
    data class ToComments(
        val target: CommentTarget,
        val editCommentId: String? = null,
        val toInput: Boolean = false
    ) : TrackNavigationDestination()

    /**
     * By default there is no reply to highlight and the input is not opened.
     */
    data class ToCommentDetail(
        val commentId: String,
        val highlightReplyId: String? = null,
        val toInput: Boolean = false
    ) : TrackNavigationDestination()

    data class ToCommentLikesUsers(
        val commentId: String
    ) : TrackNavigationDestination()
}
