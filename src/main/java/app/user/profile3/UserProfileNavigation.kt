/*
 * Closed set of destinations the user profile screen can open, each carrying the ids it needs.
 * Playlist, album and track targets also carry a MediaPlaylistType and a PlaybackUseCaseBundle.
 * The comment target adds a toInput flag. Because the class is sealed, a when over it can cover
 * every case without an else branch.
 */
package app.user.profile3

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class UserProfileNavigation {
    data class ToUserBiography(val userId: String) : UserProfileNavigation()
    data class ToFavoritedUsers(val userId: String) : UserProfileNavigation()
    data class ToFavoritesUsers(val userId: String) : UserProfileNavigation()
    data class ToPlaylistDetail(val playlistId: String, val mediaPlaylistType: MediaPlaylistType, val playbackUseCaseBundle: PlaybackUseCaseBundle) : UserProfileNavigation()
    data class ToArtistDetail(val artistId: String) : UserProfileNavigation()
    data class ToAlbumDetail(val albumId: String, val mediaPlaylistType: MediaPlaylistType, val playbackUseCaseBundle: PlaybackUseCaseBundle) : UserProfileNavigation()
    data class ToTrackDetail(val trackId: String, val mediaPlaylistType: MediaPlaylistType, val playbackUseCaseBundle: PlaybackUseCaseBundle) : UserProfileNavigation()
    data class ToCommentDetail(val commentId: String, val toInput: Boolean) : UserProfileNavigation()
}
