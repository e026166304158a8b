package app.teltaza.ui

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton

/**
 * Card events forwarded by TeltaZaController, with arguments passed through unchanged from the
 * card binder.
 */
interface PlaylistCardActions {

    fun onPlaylistImageClick(playlistId: String, position: Int, imageRequest: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)

    fun onPlaybackStateChanged(playlistId: String, position: Int, state: PlayPauseButton.PlayState)

    fun onUserClick(playlistId: String, position: Int, userId: String)
}
