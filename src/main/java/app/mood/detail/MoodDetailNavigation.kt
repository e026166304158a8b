/*
 * Sealed set of the screens the mood detail can open; the fragment's onNavigationEventReceive
 * matches on it.
 */
package app.mood.detail

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mood.dto.MoodId
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

sealed class MoodDetailNavigation {

    /**
     * Holds every PlaylistDetailBundle argument plus the view refs for the shared-element replace.
     * imageRequest may be null.
     */
    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : MoodDetailNavigation()

    /**
     * Carries only the mood whose official playlists are opened.
     */
    data class ToOfficalPlaylists(
        val moodId: MoodId
    ) : MoodDetailNavigation()
}
