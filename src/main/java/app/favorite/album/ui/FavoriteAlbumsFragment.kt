/*
 * Shows the user's favorite albums and lazily inflates its layout through a view-stub delegate
 * whose binding gets FavoriteAlbumsViewModel as its item. The view model sends one-shot events
 * back to it. Play requests open an album detail screen with auto-play. Dialog events queue either
 * a sort dialog or a not-available alert. Index events move the index label. The not-available
 * alert belongs to the parent fragment, and its dismissal comes back through a
 * BlurredAlertViewModel shared with that parent, which makes the fragment delete that album from
 * favorites.
 */
package app.favorite.album.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import app.events.EventObserver
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.favorites.OffsetListener
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.PortFavoriteAlbumsBinding
import app.ui.binding.SmallLoadingBinding
import app.ui.pager.PagedFragment
import app.ui.seeall.stub.viewStubDelegate
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import javax.inject.Inject
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import ui.popup.PopUpManager

class FavoriteAlbumsFragment : BaseFragment(), Marker, PagedFragment, OffsetListener, ScreenLogProvider {
    companion object {
        fun newInstance() = FavoriteAlbumsFragment()
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject lateinit var popUpNavigator: PopUpManager
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Scoped to this fragment and created on first access, so viewModelFactory must already be
     * injected when onCreate first reads it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoriteAlbumsViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment so that alerts owned by the parent can report back here. It
     * throws when there is no parent, and onViewCreated is the first place that reads it.
     */
    private val parentViewModel by lazy {
        parentFragment?.let { ViewModelProvider(it, viewModelFactory).get(BlurredAlertViewModel::class.java) }
            ?: throw RuntimeException("not found parent fragment")
    }

    /**
     * getBinding returns null until the stub is inflated, which is why onPageOffset and
     * onIndexPositionEventReceive use safe calls and do nothing before then.
     */
    private val lazyInflateDelegate by viewStubDelegate<PortFavoriteAlbumsBinding>(R.layout.favorite_albums_fragment) {
        it.item = viewModel
    }

    override val screenLogSource: ScreenId? = ScreenId.FAVORITE_ALBUM
    override val screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = lazyInflateDelegate.inflate(inflater, container)

    override fun onPause() {
        super.onPause()

        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()

        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and attached again when a new view is created.
        viewModel.playbackRequests.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.sortFilterEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
        viewModel.indexSelections.observe(viewLifecycleOwner, EventObserver(this::onIndexPositionEventReceive))

        // Only alert events tagged with this class name arrive here, which matches the tag put
        // into the NotAvailableAlbum bundle in onDialogEventReceive.
        parentViewModel.getEventsFor(javaClass.name).observe(viewLifecycleOwner, EventObserver(this::onBlurredAlertDialogEventReceive))
    }

    override fun onPageOffset(offset: Int) {
        lazyInflateDelegate.getBinding()?.item?.setCurrentPosition(offset)
    }

    private fun onNavigationEventReceive(navigation: FavoriteAlbumsNavigation) {
        when (navigation) {
            is FavoriteAlbumsNavigation.PlayAlbum -> {
                // autoPlay is true, so the detail screen opened from this list starts playback of
                // the album.
                AlbumDetailFragment.newInstance(
                    AlbumDetailBundle(
                        albumId = navigation.albumId,
                        mediaPlaylistType = navigation.mediaPlaylistType,
                        playbackUseCaseBundle = navigation.playbackUseCaseBundle,
                        autoPlay = true
                    )
                ).also { contentNavigator.add(it) }
            }
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        lazyInflateDelegate.getBinding()?.view?.setIndexLabelPosition(position)
    }

    private fun onDialogEventReceive(event: FavoriteAlbumsDialogEvent) {
        when (event) {
            is FavoriteAlbumsDialogEvent.ShowSortDialog -> {
                // The sort dialog is queued only while the fragment is attached to an activity;
                // otherwise the event is dropped.
                activity?.let {
                    val dialog = FavoritesSortDialogFragment.newInstance(FavoritesSortDialogBundle(event.setting))
                    popUpNavigator.enqueuePopUp(dialog)
                }
            }

            is FavoriteAlbumsDialogEvent.ShowNotAvailable -> {
                // The alert is created with the parent as its owner and this class name as its
                // tag, which routes its dismissal through parentViewModel.
                parentFragment?.let {
                    popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(it, BlurredAlertDialogBundle.NotAvailableAlbum(event.albumId, javaClass.name)))
                }
            }
        }
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only Dismiss is acted on, and only for a NotAvailableAlbum bundle, which removes that
        // album from favorites; every other type or bundle is ignored.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                val bundle = event.bundle
                if (bundle is BlurredAlertDialogBundle.NotAvailableAlbum) {
                    viewModel.deleteFavoriteAlbum(bundle.albumId)
                }
            }

            else -> {}
        }
    }
}
