/*
 * Lists the screens that can be opened, each as a data class holding the ids that screen needs, so
 * instances compare by value. Album, playlist and track destinations also require a
 * MediaPlaylistType and a PlaybackUseCaseBundle. Their imageRequest and sharedElementViewRefs
 * default to null, so these destinations can be built without transition data. Null and an empty
 * list are distinct values for sharedElementViewRefs.
 */
package app.genre.detail

import app.library.model2.PlaylistGenre
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class NavigationDestination {
    /**
     * This is the only destination with optional image and transition data but no
     * MediaPlaylistType or PlaybackUseCaseBundle.
     */
    data class ArtistDetailDestination(
        val artistId: String,
        val imageRequest: EntityImageRequest.ForArtist? = null,
        val sharedElementViewRefs: List<TransitionViewRef>? = null,
    ) : NavigationDestination()

    data class AlbumDetailDestination(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest? = null,
        val sharedElementViewRefs: List<TransitionViewRef>? = null,
    ) : NavigationDestination()

    data class PlaylistDetailDestination(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist? = null,
        val sharedElementViewRefs: List<TransitionViewRef>? = null,
    ) : NavigationDestination()

    data class TrackDetailDestination(
        val trackId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest? = null,
        val sharedElementViewRefs: List<TransitionViewRef>? = null,
    ) : NavigationDestination()

    /**
     * toInput has no default, so every caller must set it explicitly.
     */
    data class CommentDetailDestination(
        val commentId: String,
        val toInput: Boolean,
    ) : NavigationDestination()

    data class GenreContentDecorationsDestination(
        val genreId: GenreId,
    ) : NavigationDestination()

    data class GenreNewAlbumsDestination(
        val genreId: GenreId,
    ) : NavigationDestination()

    data class GenreCommentsDestination(
        val genreId: GenreId,
    ) : NavigationDestination()

    data class GenreEssentialsPlaylistsDestination(
        val id: GenreMoodEssentialsPlaylistsId,
    ) : NavigationDestination()

    data class UserProfileDestination(
        val userId: String,
    ) : NavigationDestination()

    /**
     * The field typed PlaylistGenre is the only payload, so two instances are equal exactly when
     * those values are equal.
     */
    data class LanmerixChartsDetailDestination(
        val lanmerixChartId: PlaylistGenre,
    ) : NavigationDestination()
}
