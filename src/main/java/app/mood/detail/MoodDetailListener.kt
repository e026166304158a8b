/*
 * Declares the callbacks for a mood detail screen with three playlist sections: popular,
 * recommended and official, plus paging and scrolling. Each section reports in-view state,
 * play-button taps and item taps by playlist id and index. Item taps also carry an optional image
 * request and the view refs to share in the transition, matching the fields of
 * MoodDetailNavigation.ToPlaylistDetail.
 */
package app.mood.detail

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.inview.InViewDetector

interface MoodDetailListener {
    fun onPopularPlaylistInView(playlistId: String, index: Int, state: InViewDetector.ViewState)
    fun onPopularPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.PlayState)
    fun onOfficialPlaylistSeeAllInView(state: InViewDetector.ViewState)
    fun onPopularPlaylistClicked(playlistId: String, index: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)
    fun onOfficialPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.PlayState)
    fun onRecommendedPlaylistClicked(playlistId: String, index: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)
    fun onOfficialPlaylistClicked(playlistId: String, index: Int, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)
    /**
     * Takes no arguments. ToOfficalPlaylists, by contrast, needs a moodId.
     */
    fun onOfficialPlaylistSeeAllClicked()
    fun onRecommendedPlaylistInView(playlistId: String, index: Int, state: InViewDetector.ViewState)
    /**
     * Takes no page or offset, so the implementer must track how far loading has gone.
     */
    fun onLoadMore()
    fun onScroll(offset: Int, range: Int)
    fun onOfficialPlaylistInView(playlistId: String, index: Int, state: InViewDetector.ViewState)
    fun onRecommendedPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.PlayState)
}
