package app.mood.detail

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.inview.InViewDetector

/**
 * Callbacks for user actions on the mood detail screen. Playlist callbacks take the playlist id
 * and position. The image, play and more clicks also take the image request and shared-element
 * refs, the same values ToPlaylistDetail carries.
 */
interface MoodDetailListener {
    fun onItemClick(playlistId: String, position: Int, viewState: InViewDetector.ViewState)
    fun onPlayPauseClick(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)
    fun onHeaderClick(viewState: InViewDetector.ViewState)
    fun onPlaylistImageClick(playlistId: String, position: Int, imageRequest: EntityImageRequest.ForPlaylist, sharedElementViewRefs: List<TransitionViewRef>)
    fun onPlayPauseToggle(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)
    fun onPlaylistPlayClick(playlistId: String, position: Int, imageRequest: EntityImageRequest.ForPlaylist, sharedElementViewRefs: List<TransitionViewRef>)
    fun onPlaylistMoreClick(playlistId: String, position: Int, imageRequest: EntityImageRequest.ForPlaylist, sharedElementViewRefs: List<TransitionViewRef>)
    fun onRetryClick()
    fun onItemLongClick(playlistId: String, position: Int, viewState: InViewDetector.ViewState)
    fun onBackClick()
    fun onScrolled(dx: Int, dy: Int)
    fun onItemMoreClick(playlistId: String, position: Int, viewState: InViewDetector.ViewState)
    fun onPlayButtonClick(playlistId: String, position: Int, playState: PlayPauseButton.PlayState)
}
