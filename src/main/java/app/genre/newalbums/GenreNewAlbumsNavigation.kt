/*
 * Navigation requests for this screen; ToAlbumDetail carries everything the fragment copies into
 * AlbumDetailBundle, plus the shared element views the transition animates from.
 */
package app.genre.newalbums

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

sealed class GenreNewAlbumsNavigation {
    data class ToAlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val sharedElementViewRefs: List<TransitionViewRef>,
        val albumImageForAnimation: EntityImageRequest.ForAlbum
    ) : GenreNewAlbumsNavigation()
}
