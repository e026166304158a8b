/*
 * Sealed set of navigation targets with one data class per target screen, so a `when` over
 * PlaybackDestination can be exhaustive. Artist and user targets carry only an id.
 */
package app.genre.comments

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class PlaybackDestination {
    data class ArtistDetail(
        val artistId: String,
    ) : PlaybackDestination()

    /**
     * Album, playlist and track targets each pair their id with a MediaPlaylistType and a
     * PlaybackUseCaseBundle.
     */
    data class AlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
    ) : PlaybackDestination()

    data class PlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
    ) : PlaybackDestination()

    data class TrackDetail(
        val trackId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
    ) : PlaybackDestination()

    /**
     * Carries its toInput flag alongside the comment id.
     */
    data class CommentDetail(
        val commentId: String,
        val toInput: Boolean,
    ) : PlaybackDestination()

    data class UserProfile(
        val userId: String,
    ) : PlaybackDestination()
}
