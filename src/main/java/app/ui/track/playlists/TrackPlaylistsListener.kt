/*
 * Callbacks from the playlist cards to the list's host: opening a playlist with its shared views,
 * selecting the creator, changing play state, and detachment. The first three carry the playlist
 * id and a position.
 */
package app.ui.track.playlists

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface TrackPlaylistsListener {
  fun onPlaylistTransition(playlistId: String, trackPosition: Int, playlistImage: EntityImageRequest.ForPlaylist?, sharedViews: List<TransitionViewRef>)
  fun onPlaylistUserSelected(playlistId: String, trackPosition: Int, creatorUserId: String)
  fun onPlayPauseStateChanged(playlistId: String, trackPosition: Int, playState: PlayPauseButton.PlayState)
  fun onDetached()
}
