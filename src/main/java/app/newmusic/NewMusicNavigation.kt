/*
 * Navigation events for the new-music screen, each handled in NewMusicFragment: the detail events
 * carry what the detail bundle needs plus views for the shared-element transition, ToUserProfile
 * only a user id, and ToDeepLink a raw string the fragment parses as a Uri.
 */
package app.newmusic

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class NewMusicNavigation {
    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ): NewMusicNavigation()

    data class ToUserProfile(
        val userId: String
    ): NewMusicNavigation()

    data class ToAlbumDetail(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForAlbum?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ): NewMusicNavigation()

    /**
     * As a plain class, two ToDeepLink events with the same link compare by identity, not by
     * value.
     */
    class ToDeepLink(
        val deepLink: String
    ): NewMusicNavigation()
}
