/*
 * Declares screen operations for a list of user cards: loading state, page item counts, per-card
 * errors, play-button state and playlist titles addressed by user id and position, and opening a
 * playlist detail with shared-element views, plus card clicks from UserCardAdapter.
 */
package app.dalrevan

import app.ui.transition.TransitionViewRef
import app.ranking.userlist.UserCardAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface OfficialPlaylistersView : UserCardAdapter.OnUserCardClickListener {
    fun showLoading()
    fun hideLoading()
    fun showError(userId: String, position: Int, errorMessage: String)
    fun updateItemCount(page: Int, itemCount: Int)
    fun showPlaylistDetail(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, firstImageRequest: EntityImageRequest.ForPlaylist?)
    fun updatePlayButton(userId: String, position: Int, playState: PlayPauseButton.PlayState)
    fun showPlaylistTitle(userId: String, position: Int, playlistTitle: String)
}
