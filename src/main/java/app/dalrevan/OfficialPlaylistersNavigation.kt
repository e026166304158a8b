/*
 * Defines the closed set of destinations the view model can request, each handled by one branch in
 * the fragment's when. ToPlaylistDetail carries the fields for the detail bundle plus the views
 * used in the shared transition.
 */
package app.dalrevan

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class OfficialPlaylistersNavigation {
    object ToHome : OfficialPlaylistersNavigation()
    data class ToUserProfile(val userId: String) : OfficialPlaylistersNavigation()
    data class ToPlaylistDetail(val playlistId: String, val mediaPlaylistType: MediaPlaylistType, val playbackUseCaseBundle: PlaybackUseCaseBundle, val imageRequest: EntityImageRequest.ForPlaylist?, val sharedElementViewRefs: List<TransitionViewRef>) : OfficialPlaylistersNavigation()
}
