/*
 * Lists the navigation targets the For You screen can ask for, and each case carries the ids and
 * extras its destination needs. Three cases are plain objects with no data, and the rest are data
 * classes keyed by an id or a deep link. The track, album and playlist cases also carry a playlist
 * type and a playback bundle. They can also carry shared-element view references and an image
 * request used by the transition. Because the class is sealed, a `when` over it can cover every
 * case.
 */
package app.foryou.cards

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class ForYouAction {
    object ToTrackPlaybackHistories : ForYouAction()
    object ToRoomHowTo : ForYouAction()
    object ToDiscovery : ForYouAction()

    /**
     * Here the shared-element references and the animation image must be passed explicitly, even
     * as null. In the album, playlist and artist cases they default to null.
     */
    data class ToTrackDetail(
            val trackId: String,
            val mediaPlaylistType: MediaPlaylistType,
            val playbackUseCaseBundle: PlaybackUseCaseBundle,
            val sharedElementViewRefs: List<TransitionViewRef>?,
            val imageForAnimation: EntityImageRequest?
    ) : ForYouAction()

    data class ToUserProfile(val userId: String) : ForYouAction()

    data class ToCommentDetail(val commentId: String) : ForYouAction()

    data class ToDeepLink(val deepLink: String) : ForYouAction()

    data class ToAlbumDetail(
            val albumId: String,
            val mediaPlaylistType: MediaPlaylistType,
            val playbackUseCaseBundle: PlaybackUseCaseBundle,
            val sharedElementViewRefs: List<TransitionViewRef>? = null,
            val albumImageForAnimation: EntityImageRequest.ForAlbum? = null
    ) : ForYouAction()

    data class ToPlaylistDetail(
            val playlistId: String,
            val mediaPlaylistType: MediaPlaylistType,
            val playbackUseCaseBundle: PlaybackUseCaseBundle,
            val sharedElementViewRefs: List<TransitionViewRef>? = null,
            val playlistImageForAnimation: EntityImageRequest.ForPlaylist? = null
    ) : ForYouAction()

    /**
     * Artist has no playlist type or playback bundle, only the id and the optional transition
     * extras.
     */
    data class ToArtistDetail(
            val artistId: String,
            val sharedElementViewRefs: List<TransitionViewRef>? = null,
            val artistImageForAnimation: EntityImageRequest.ForArtist? = null
    ) : ForYouAction()

    data class ToRoomDetail(val roomId: String) : ForYouAction()
}
