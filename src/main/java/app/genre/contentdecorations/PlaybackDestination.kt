/*
 * Models each target a playback-related navigation can request as one sealed subtype, so a when
 * over it covers album, artist, playlist, track and user profile. Album, playlist and track
 * targets carry the playlist type, use-case bundle, image request and shared-element view
 * references.
 */
package app.genre.contentdecorations

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class PlaybackDestination {

    data class AlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForAlbum,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : PlaybackDestination()

    /**
     * Only the id is required; the image request and shared-element views default to null, so
     * callers can build it from an id alone.
     */
    data class ArtistDetail(
        val artistId: String,
        val imageRequest: EntityImageRequest.ForArtist? = null,
        val sharedElementViewRefs: List<TransitionViewRef>? = null
    ) : PlaybackDestination()

    data class PlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : PlaybackDestination()

    data class TrackDetail(
        val trackId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : PlaybackDestination()

    data class UserProfile(
        val userId: String
    ) : PlaybackDestination()

}
