/*
 * Gathers every click the request room top screen handles: toolbar back and close, the favorites
 * panel, the search field, the list rows and the suggested tracks.
 */
package app.player.suggestedtrack

import app.favorites.FavoritesPanel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView

interface RoomRequestTopListener : SubTitleWithCloseToolbarView.SubTitleWithCloseListener, FavoritesPanel.Listener {
    fun onTextFieldClicked()
    fun onMyPlaylistClicked()
    fun onHistoryClicked()
    fun onRecommendedTrackClicked(trackId: String, index: Int)

    fun onBackClicked2()
    fun onCloseClicked()
}
