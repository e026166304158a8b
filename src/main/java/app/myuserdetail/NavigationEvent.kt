/*
 * Each case names one destination and carries only the identifiers it needs; the album, playlist
 * and track cases also carry a playlist type and a playback bundle.
 */
package app.myuserdetail

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class NavigationEvent {
    data class ToAlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : NavigationEvent()
    data class ToArtistDetail(val artistId: String) : NavigationEvent()
    /**
     * The toInput flag is passed along with the comment id.
     */
    data class ToCommentDetail(
        val commentId: String,
        val toInput: Boolean
    ) : NavigationEvent()
    /**
     * This case carries no data, so one object serves every use.
     */
    object ToDefaultDestination : NavigationEvent()
    /**
     * This case and the next are distinct cases, though both take only a user id.
     */
    data class ToFavoritedUsers(val userId: String) : NavigationEvent()
    data class ToFavoritesUsers(val userId: String) : NavigationEvent()
    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : NavigationEvent()
    data class ToTrackDetail(
        val trackId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : NavigationEvent()
    data class ToUserBiography(val userId: String) : NavigationEvent()
}
