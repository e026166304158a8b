/*
 * Defines the one-shot navigation requests the ranked playlist view model emits and the fragment
 * handles: open a playlist's detail, open a user profile, or scroll to a position. Each subclass
 * writes its own equals, hashCode and toString over all of its constructor fields, so two requests
 * with equal fields compare equal and hash alike, as a data class would.
 */
package app.playlist.list

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class RankedPlaylistsNavigation {

    /**
     * Carries the values the fragment puts into a PlaylistDetailBundle, plus the views to use as
     * shared elements.
     */
    class ToPlaylistDetail(
            val playlistId: String,
            val mediaPlaylistType: MediaPlaylistType,
            val playbackUseCaseBundle: PlaybackUseCaseBundle,
            val imageRequest: EntityImageRequest.ForPlaylist?,
            val sharedElementViewRefs: List<TransitionViewRef>
    ) : RankedPlaylistsNavigation() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPlaylistDetail) return false

            if (playlistId != other.playlistId) return false
            if (mediaPlaylistType != other.mediaPlaylistType) return false
            if (playbackUseCaseBundle != other.playbackUseCaseBundle) return false
            if (imageRequest != other.imageRequest) return false
            // List equality compares each element in order with the TransitionViewRef equals, so
            // two lists of the same refs count as equal.
            if (sharedElementViewRefs != other.sharedElementViewRefs) return false

            return true
        }

        override fun hashCode(): Int {
            var result = playlistId.hashCode()
            // Each field is folded in with a multiplier of 31, and a null imageRequest adds 0.
            // This covers the same fields equals compares, so equal requests get equal hashes.
            result = 31 * result + mediaPlaylistType.hashCode()
            result = 31 * result + playbackUseCaseBundle.hashCode()
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + sharedElementViewRefs.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPlaylistDetail(playlistId=$playlistId, mediaPlaylistType=$mediaPlaylistType, playbackUseCaseBundle=$playbackUseCaseBundle, imageRequest=$imageRequest, sharedElementViewRefs=$sharedElementViewRefs)"
        }
    }
    /**
     * The only field compared, hashed and printed is userId.
     */
    class ToUserProfile(val userId: String) : RankedPlaylistsNavigation() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToUserProfile) return false

            if (userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int {
            return userId.hashCode()
        }

        override fun toString(): String {
            return "ToUserProfile(userId=$userId)"
        }
    }
    class ScrollToPlaylist(val position: Int) : RankedPlaylistsNavigation() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToPlaylist) return false

            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is the position itself, so ScrollToPlaylist(5).hashCode() is 5.
            return position
        }

        override fun toString(): String {
            return "ScrollToPlaylist(position=$position)"
        }
    }
}
