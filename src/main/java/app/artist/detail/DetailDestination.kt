/*
 * Defines the set of screens the artist detail area can navigate to, as a sealed hierarchy whose
 * subclasses each carry the ids that screen needs. Playlist, album and artist targets also carry
 * image requests and shared-element view references for an animated transition. Because the class
 * is sealed, a `when` over a `DetailDestination` can cover every case without an `else` branch.
 */
package app.artist.detail

import app.ui.transition.TransitionViewRef
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class DetailDestination {
    /**
     * The playlist id is a private constructor property exposed only through getPlaylistId(); the
     * transition image and shared views default to null when no animation is needed.
     */
    data class PlaylistDetailDestination(
        private val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val playlistImageForAnimation: EntityImageRequest.ForPlaylist? = null,
        val sharedElementViewRefs: List<TransitionViewRef>? = null
    ) : DetailDestination() {

        fun getPlaylistId(): String {
            return playlistId
        }
    }

    /**
     * Same shape as the playlist target, but the optional shared views come before the album image
     * in the parameter order, so callers passing them by position must follow this order.
     */
    data class AlbumDetailDestination(
        private val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val sharedElementViewRefs: List<TransitionViewRef>? = null,
        val albumImageForAnimation: EntityImageRequest.ForAlbum? = null
    ) : DetailDestination() {

        fun getAlbumId(): String {
            return albumId
        }
    }

    /**
     * Unlike the playlist and album targets, both transition values must be passed explicitly: the
     * image may be null, but the shared-view list may not.
     */
    data class ArtistDetailDestination(
        private val artistId: String,
        val artistImageForAnimation: EntityImageRequest.ForArtist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : DetailDestination() {

        fun getArtistId(): String {
            return artistId
        }
    }

    data class TrackDetailDestination(
        val trackId: String
    ) : DetailDestination()

    data class ArtistAlbumsDestination(
        val artistId: String
    ) : DetailDestination()

    data class ArtistPlaylistsDestination(
        val artistId: String
    ) : DetailDestination()

    data class ArtistTracksDestination(
        val artistId: String
    ) : DetailDestination()

    data class FavoritedUsersDestination(
        val artistId: String
    ) : DetailDestination()

    data class ArtistBiographyDestination(
        val artistId: String
    ) : DetailDestination()

    data class UserProfileDestination(
        val userId: String,
    ) : DetailDestination()

    /**
     * A null editCommentId and a false toInput are the defaults used when the screen opens with no
     * comment being edited and without jumping to input.
     */
    data class CommentsDestination(
        val target: CommentTarget.ForArtist,
        val editCommentId: String? = null,
        val toInput: Boolean = false,
    ) : DetailDestination()

    /**
     * highlightReplyId defaults to null, meaning no reply is singled out.
     */
    data class CommentDetailDestination(
        val commentId: String,
        val highlightReplyId: String? = null,
        val toInput: Boolean = false,
    ) : DetailDestination()

    data class CommentLikesUsersDestination(
        val commentId: String,
    ) : DetailDestination()
}
