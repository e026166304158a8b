/*
 * Hosts the screen for choosing a source of tracks to add to a playlist. It inflates a data-bound
 * layout, binds the view model as its state, and turns the view model's navigation events into
 * fragments pushed through the injected navigator. The view model is built lazily from the
 * injected factory, and DaggerFragment injects on attach, so the factory is set before onCreate
 * first reads it. Lifecycle observers for disposables and in-view logging are added once per
 * fragment in onCreate. The navigation and dialog observers are tied to the view lifecycle in
 * onViewCreated.
 */
package f.a.g.p.r.editplaylistaddtop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.AbstractEditPlaylistAddTopBinding
import app.events.EventObserver
import app.ui.player.trackline.EditPlaylistAddNavigator
import f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumFragment
import app.favorite.editplaylist.artist.EditPlaylistAddFromArtistFragment
import f.a.g.p.r.playbackhistory.PlaybackHistoryFragment
import app.editplaylist.addfavorite.EditPlaylistAddFromPlaylistFragment
import app.playlist.addsearch.EditPlaylistAddFromSearchFragment
import app.edit_playlist.add_track.EditPlaylistAddFromTrackFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.analytics.screen.ScreenId
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

class EditPlaylistAddTopFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    /**
     * Fixed screen id reported to screen logging; no extra log content is attached, so the content
     * stays null.
     */
    override val screenLogSource: ScreenId = ScreenId.PLAYLIST_EDIT_SELECT
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Kept across view destruction so onCreateView can hand back the same inflated hierarchy
     * instead of inflating again.
     */
    private var binding: AbstractEditPlaylistAddTopBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var eventDelegate: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy, so the provider is only built on first access, after injection. Scoping to this
     * fragment returns the same instance across configuration changes.
     */
    private val viewModel: EditPlaylistAddTopViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddTopViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers follow the fragment's lifecycle, not the view's, so they are registered
        // once per fragment instance rather than per view.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens only on the first call. Later calls, for example when the fragment
        // comes back from the back stack, reuse the existing root. The parent is not attached here
        // because the fragment manager adds the view itself.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.edit_playlist_add_top_fragment, container, false)
            return binding?.root
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reads the view model through its state variable.
        binding?.state = viewModel

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack a second observer on the same events.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onDialogEventReceive(event: EditPlaylistAddTopDialogEvent) {
    }

    private fun onNavigationEventReceive(event: EditPlaylistAddTopNavigation) {
        // Each navigation object maps to exactly one fragment added through the navigator.
        // FavoriteNavigation opens the search-based fragment.
        when (event) {
            is EditPlaylistAddTopNavigation.AlbumNavigation -> editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromAlbumFragment.newInstance()
            )
            is EditPlaylistAddTopNavigation.ArtistNavigation -> editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromArtistFragment.newInstance()
            )
            is EditPlaylistAddTopNavigation.PlaybackHistoryNavigation -> editPlaylistAddNavigator.addFragment(
                PlaybackHistoryFragment.newInstance()
            )
            is EditPlaylistAddTopNavigation.PlaylistNavigation -> editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromPlaylistFragment.newInstance()
            )
            is EditPlaylistAddTopNavigation.TrackNavigation -> editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromTrackFragment.newInstance()
            )
            is EditPlaylistAddTopNavigation.FavoriteNavigation -> editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromSearchFragment.newInstance()
            )
        }
    }

    companion object {

        /**
         * Takes no arguments, so there are no fragment arguments to restore.
         */
        fun newInstance(): EditPlaylistAddTopFragment = EditPlaylistAddTopFragment()
    }
}
