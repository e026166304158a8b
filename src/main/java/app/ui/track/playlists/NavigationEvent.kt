/*
 * Closed set of destinations the playlists screen can navigate to: a user profile by id, or a
 * playlist detail. The playlist case carries its playback context, an optional image and the
 * shared-element views for the transition.
 */
package app.ui.track.playlists

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class NavigationEvent {
  class UserProfileNavigation(val userId: String): NavigationEvent()
  class PlaylistNavigation(val playlistId: String, val mediaPlaylistType: MediaPlaylistType, val playbackUseCaseBundle: PlaybackUseCaseBundle, val imageRequest: EntityImageRequest.ForPlaylist?, val sharedElementViewRefs: List<TransitionViewRef>): NavigationEvent()
}
