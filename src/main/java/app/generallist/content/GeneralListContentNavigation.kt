/*
 * Describes where the general list screen can navigate. Each of the four sealed cases carries the
 * ids GeneralListContentFragment needs to build the matching detail or profile fragment.
 */
package app.generallist.content

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class GeneralListContentNavigation {

    /**
     * The playlist and album cases also carry a playlist type and playback bundle, which are
     * passed unchanged into their detail bundles.
     */
    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : GeneralListContentNavigation()

    data class ToArtistDetail(
        val artistId: String
    ) : GeneralListContentNavigation()

    data class ToAlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : GeneralListContentNavigation()

    data class ToUserProfile(
        val userId: String
    ) : GeneralListContentNavigation()
}
