/*
 * Callbacks a playlist list sends to its owner: play-state toggles, clicks that carry transition
 * views, and release, which PlaylistListController.release forwards.
 */
package app.essentials.playlists

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface PlaylistActionListener {
    fun onPlayStateChanged(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)

    fun onPlaylistClicked(
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    fun release()
}
