/*
 * Navigation requests from the downloaded album screen: open an artist by id, or open an album
 * with its playlist type and playback bundle.
 */
package app.download.downloaded.album

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class DownloadedAlbumDetailEvent {
    data class ToArtistDetail(
        val artistId: String,
    ) : DownloadedAlbumDetailEvent()

    data class ToAlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : DownloadedAlbumDetailEvent()
}
