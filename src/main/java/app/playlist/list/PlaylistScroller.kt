/*
 * Lets a screen scroll a playlist list to an index, and declares the callbacks such a list raises
 * for playlist taps, image taps that carry shared-element views, visible-range changes and
 * play/pause taps.
 */
package app.playlist.list

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface PlaylistScroller {
    fun scrollToPosition(position: Int)

    interface Listener {
        fun onPlaylistSelected(playlistId: String, position: Int, sourceName: String)
        fun onPlaylistImageSelected(
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
        fun onScrolled(firstPosition: Int, lastPosition: Int)
        fun onPlayPauseClicked(position: Int, playlistId: String, playState: PlayPauseButton.PlayState)
    }
}
