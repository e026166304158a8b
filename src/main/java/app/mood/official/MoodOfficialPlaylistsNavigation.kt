/*
 * Navigation targets sent from the view model to the fragment. ToPlaylistDetail carries the four
 * values the fragment puts into a PlaylistDetailBundle, plus the views for the shared-element
 * transition.
 */
package app.mood.official

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class MoodOfficialPlaylistsNavigation {

    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : MoodOfficialPlaylistsNavigation()

}
