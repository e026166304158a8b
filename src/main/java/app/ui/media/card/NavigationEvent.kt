/*
 * Lists the destinations a card action can lead to as a sealed hierarchy, so a when over an event
 * can cover every case. The data classes compare by value, and NoOpNavigation is one shared
 * instance for an action that goes nowhere.
 */
package app.ui.media.card

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class NavigationEvent {
    object NoOpNavigation : NavigationEvent()

    /**
     * This is the only event that carries a MediaPlaylistType and a PlaybackUseCaseBundle along
     * with the playlist id.
     */
    data class PlaylistDetailNavigation(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>,
    ) : NavigationEvent()

    data class UserProfileNavigation(val userId: String) : NavigationEvent()
    data class DeepLinkNavigation(val deepLink: String) : NavigationEvent()
    data class ScrollToNavigation(val packageId: String) : NavigationEvent()

    data class NewMusicNavigation(
        val imageRequest: EntityImageRequest?,
        val sharedElementViewRefs: List<TransitionViewRef>,
    ) : NavigationEvent()

    data class OfficialPlaylistersNavigation(
        val imageRequest: EntityImageRequest?,
        val sharedElementViewRefs: List<TransitionViewRef>,
    ) : NavigationEvent()
}
