package app.quaratia.add.screen

import app.favorites.FavoritesPanel
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter

/**
 * Combines the favorites panel and track action callbacks, so one object can serve every item in
 * QuaraTiaAddTopSection.bindListeners.
 */
interface QuaraTiaAddTopListener : FavoritesPanel.Listener, QuaraTiaAddTrackAdapter.TrackActionListener {
    fun onSuggestDismissed()
    fun onMyPlaylistOpened()
    fun onHistoryOpened()
}
