/*
 * Shows the favorite playlists page. Its layout is inflated through a view-stub delegate bound to
 * FavoritePlaylistsViewModel. The fragment turns the view model's navigation, dialog and scroll
 * events into screen changes, pop-ups and index-label moves. A BlurredAlertViewModel scoped to the
 * parent fragment carries alert results back, and dismissing the not-available-playlist alert
 * deletes that favorite. The lateinit fields must be assigned before onCreate, which is the first
 * place the lazy view model is read.
 */
package app.favorite.playlist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.favorites.OffsetListener
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.playlist.card.PlaylistStatus
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import app.ui.binding.FavoritePlaylistsBinding
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.ui.pager.PagedFragment
import app.ui.seeall.stub.viewStubDelegate
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle

class FavoritePlaylistsFragment :
    DaggerFragment(),
    Marker,
    PagedFragment,
    OffsetListener,
    ScreenLogProvider {

    /**
     * Must be assigned before the lazy view models or onCreate read it; reading an unset lateinit
     * field throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Scoped to this fragment and created on first access with viewModelFactory.
     */
    private val viewModel: FavoritePlaylistsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoritePlaylistsViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment rather than this one. Access throws if the fragment has no
     * parent.
     */
    private val parentViewModel: BlurredAlertViewModel by lazy {
        val parent = parentFragment
            ?: throw RuntimeException("not found parent fragment")
        ViewModelProvider(parent, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }
    /**
     * Puts the view model into the layout binding once the stub is inflated.
     */
    private val lazyInflateDelegate by viewStubDelegate<FavoritePlaylistsBinding>(R.layout.favorite_playlists_fragment) {
        it.favoriteItem = viewModel
    }

    override var screenLogContent: ScreenLogContent? = null
    /**
     * The logging screen id follows the view model's header type.
     */
    override val screenLogSource: ScreenId? get() = viewModel.playlistHeaderType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance, so these observers follow the fragment's
        // lifecycle rather than the view's.
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return lazyInflateDelegate.inflate(inflater, container)
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, so the pending-inflate flag is true only between resume and pause.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()

        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers with the view and adds them
        // again when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.scrollToIndexEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))

        // Only events keyed by this class's name arrive here; the not-available alert is built
        // with the same name as fallbackText.
        parentViewModel.getEventsFor(FavoritePlaylistsFragment::class.java.name)
            .observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogViewEventReceive))
    }

    private fun onBlurredAlertDialogViewEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                val bundle = event.bundle
                // Only a dismissed not-available-playlist alert deletes its favorite; other
                // bundles and event types are ignored.
                if (bundle is BlurredAlertDialogBundle.NotAvailablePlaylist) {
                    viewModel.deleteFavorite(bundle.playlistId)
                }
            }
            else -> {
            }
        }
    }

    private fun onDialogEventReceive(event: FavoritePlaylistDialogEvent) {
        when (event) {
            is FavoritePlaylistDialogEvent.ShowSortDialog -> {
                // Nothing is shown while the fragment is detached from an activity.
                activity?.let {
                    val bundle = FavoritesSortDialogBundle(event.setting)
                    val dialog = FavoritesSortDialogFragment.newInstance(bundle)
                    popUpNavigator.enqueuePopUp(dialog)
                }
            }
            is FavoritePlaylistDialogEvent.NavigateToPlaylist -> {
                // The alert is created against the same parent that parentViewModel is scoped to;
                // with no parent, nothing is shown.
                parentFragment?.let {
                    val bundle = BlurredAlertDialogBundle.NotAvailablePlaylist(
                        playlistId = event.playlistId,
                        type = PlaylistStatus.DELETED,
                        fallbackText = FavoritePlaylistsFragment::class.java.name
                    )
                    val dialog = BlurredAlertDialogFragment.newInstance(it, bundle)
                    popUpNavigator.enqueuePopUp(dialog)
                }
            }
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Does nothing before the stub is inflated or when the bound view is not a
        // FavoritePlaylistsView.
        when (val view = lazyInflateDelegate.getBinding()?.playlistsView) {
            is FavoritePlaylistsView -> view.setIndexLabelPosition(position)
        }
    }

    private fun onNavigationEventReceive(event: FavoritePlaylistsNavigation) {
        when (event) {
            is FavoritePlaylistsNavigation.OpenPlaylistDetail -> {
                val fragment = PlaylistDetailFragment.newInstance(
                    PlaylistDetailBundle(
                        playlistId = event.playlistId,
                        mediaPlaylistType = event.mediaPlaylistType,
                        playbackUseCaseBundle = event.playbackUseCaseBundle,
                        deleteFavoriteOnNotAvailable = true
                    )
                )
                // Replaces the current content screen with the playlist detail screen.
                contentNavigator.replace(fragment)
            }
        }
    }

    override fun onPageOffset(offset: Int) {
        // Passes the pager offset to the bound view model as the playlist count; ignored before
        // inflation.
        lazyInflateDelegate.getBinding()?.favoriteItem?.setPlaylistCount(offset)
    }

    companion object {
        fun newInstance(): FavoritePlaylistsFragment {
            return FavoritePlaylistsFragment()
        }
    }
}
