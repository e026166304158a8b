/*
 * Navigation requests that the albums view model emits to the fragment; ToAlbumDetail carries the
 * values for an AlbumDetailBundle.
 */
package app.artist.albums

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class ArtistAlbumsNavigation {

    data class ToAlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : ArtistAlbumsNavigation()
}
