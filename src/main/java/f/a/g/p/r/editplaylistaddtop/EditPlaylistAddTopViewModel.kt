/*
 * Turns taps on the top screen's entries into navigation events for the fragment. It implements
 * the listener interface, so it can serve as the listener passed to the item list's setListener.
 * Each click method dispatches one fixed singleton on navigationEvents. dialogEvents is exposed
 * for the fragment to observe alongside navigation.
 */
package f.a.g.p.r.editplaylistaddtop

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.player.trackline.EditPlaylistAddViewModel

class EditPlaylistAddTopViewModel constructor(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel
) : ViewModel(), LifecycleAware, EditPlaylistAddTopListener {

    val navigationEvents = SingleLiveEvent<EditPlaylistAddTopNavigation>()
    val dialogEvents = SingleLiveEvent<EditPlaylistAddTopDialogEvent>()

    /**
     * The favorite entry maps to FavoriteNavigation, which the fragment opens as the search-based
     * add screen.
     */
    override fun onFavoriteClicked() {
        navigationEvents.dispatchValue(EditPlaylistAddTopNavigation.FavoriteNavigation)
    }

    override fun onPlaylistClicked() {
        navigationEvents.dispatchValue(EditPlaylistAddTopNavigation.PlaylistNavigation)
    }

    override fun onArtistClicked() {
        navigationEvents.dispatchValue(EditPlaylistAddTopNavigation.ArtistNavigation)
    }

    override fun onAlbumClicked() {
        navigationEvents.dispatchValue(EditPlaylistAddTopNavigation.AlbumNavigation)
    }

    override fun onTrackClicked() {
        navigationEvents.dispatchValue(EditPlaylistAddTopNavigation.TrackNavigation)
    }

    override fun onPlaybackHistoryClicked() {
        navigationEvents.dispatchValue(EditPlaylistAddTopNavigation.PlaybackHistoryNavigation)
    }

    /**
     * The fragment adds this as a lifecycle observer in onCreate, so it follows the fragment's
     * lifecycle rather than the view's.
     */
    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()
}
