/*
 * Shows the favourite artists as one page of a pager and turns presenter events into navigation
 * and pop-ups. The layout is inflated lazily through a view-stub delegate, so every access to the
 * binding is null-checked and calls made before inflation are dropped. The presenter view model
 * sends artist selections, sort or not-available dialogs and index positions. A not-available
 * alert is built with the parent fragment, and its dismissal returns through the parent-scoped
 * alert view model, where this fragment then removes the artist from favourites.
 */
package app.player.binder.a

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.FavoriteArtistsBinding
import app.ui.binding.SmallLoadingBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.ui.pager.PagedFragment
import app.ui.seeall.stub.viewStubDelegate
import app.favorites.OffsetListener
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class FavoriteArtistsFragment : DaggerFragment(), Marker, PagedFragment, OffsetListener, ScreenLogProvider {

    /**
     * Screen logging identifies this page by id alone, with no extra content.
     */
    override val screenLogSource: ScreenId = ScreenId.FAVORITE_ARTIST
    override val screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * The binding gets the presenter as its model once inflated, so layout bindings read the
     * presenter directly.
     */
    private val lazyInflateDelegate by viewStubDelegate<FavoriteArtistsBinding>(R.layout.favorite_artists_fragment) {
        it.model = viewModel
    }

    private val viewModel: FavoriteArtistsPresenter2 by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoriteArtistsPresenter2::class.java)
    }
    /**
     * Scoped to the parent fragment so it is the same instance the alert dialog, created with that
     * parent, reports to; a fragment without a parent throws on first access.
     */
    private val parentViewModel: BlurredAlertViewModel by lazy {
        parentFragment?.let { ViewModelProvider(it, viewModelFactory).get(BlurredAlertViewModel::class.java) }
                ?: throw RuntimeException("not found parent fragment")
    }

    override fun onPageOffset(offset: Int) {
        // Offsets arriving before the layout is inflated are ignored.
        lazyInflateDelegate.getBinding()?.model?.setScrollPosition(offset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle rather than the view lifecycle, so these observers
        // survive view re-creation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = lazyInflateDelegate.inflate(inflater, container)

    override fun onPause() {
        super.onPause()
        // The pending-inflate flag is true only between resume and pause.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a re-created view does not get duplicate callbacks.
        viewModel.artistNavigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortingEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexSelections.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))

        // Alert events are keyed by this class name, the same key put into the not-available
        // bundle below, so only alerts this fragment opened come back here.
        parentViewModel.getEventsFor(FavoriteArtistsFragment::class.java.name)
            .observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEvent))
    }

    private fun onNavigationEventReceive(event: FavoriteArtistsNavigation) {
        when (event) {
            is FavoriteArtistsNavigation.ArtistSelected -> ArtistDetailBundle(artistId = event.artistId, deleteFavoriteOnNotAvailable = true)
                    .let { ArtistDetailFragment.newInstance(it) }
                    .also { contentNavigator.addTo(it) }
        }
    }

    /**
     * The sort dialog is skipped when the fragment is detached from its activity, and the
     * not-available alert when there is no parent fragment.
     */
    private fun onDialogEventReceive(event: FavoriteArtistsDialogEvent) {
        when (event) {
            is FavoriteArtistsDialogEvent.ShowSortDialog -> {
                if (activity != null) {
                    FavoritesSortDialogBundle(event.setting)
                        .let { FavoritesSortDialogFragment.newInstance(it) }
                        .also { popUpNavigator.enqueuePopUp(it) }
                }
            }
            is FavoriteArtistsDialogEvent.ShowNotAvailableArtist -> {
                parentFragment?.also { parent ->
                    BlurredAlertDialogBundle.NotAvailableArtist(event.artistId, FavoriteArtistsFragment::class.java.name)
                        .let { BlurredAlertDialogFragment.newInstance(parent, it) }
                        .also { popUpNavigator.enqueuePopUp(it) }
                }
            }
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Only applies when the layout is inflated and the inflated view implements the index-view
        // interface; otherwise the position is dropped.
        lazyInflateDelegate.getBinding()?.favoriteArtistsView?.let {
            if (it is FavoriteArtistsIndexView) {
                it.setIndexLabelPosition(position)
            }
        }
    }

    /**
     * Only dismissing a not-available-artist alert has an effect: that artist is removed from
     * favourites; other event types and bundles are ignored.
     */
    private fun onBlurredAlertDialogEvent(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableArtist -> viewModel.removeFavoriteArtist(event.bundle.artistId)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    companion object {
        fun newInstance(): FavoriteArtistsFragment {
            return FavoriteArtistsFragment()
        }
    }
}
