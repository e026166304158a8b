/*
 * Shows the list of downloaded albums and turns the events from its view models into dialogs,
 * screen pushes and share sheets. DownloadedAlbumViewModel2 is bound to the inflated layout and
 * sends navigation, dialog and scroll-position events. AlbumMenuViewModel and
 * BlurredAlertViewModel carry back the results of the dialogs this fragment opened. Dialogs are
 * queued through popUpManager rather than shown directly. Dismissing a "not available" alert
 * deletes that album from the downloads.
 */
package app.downloaded.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.DownloadedAlbumBinding2
import app.events.EventObserver
import fm.awa.liverpool.ui.album.menu.AlbumMenuDialogBundle
import app.album.menu.AlbumMenuAction as AlbumMenuDialogEvent
import app.album.menu.AlbumMenuDialogFragment
import app.album.menu.AlbumMenuViewModel
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.download.downloaded.album.detail.DownloadedAlbumDetailBundle
import app.download.downloaded.album.DownloadedAlbumDetailFragment
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import app.download.downloaded.sort.SortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import ui.popup.PopUpProvider
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import app.share.dialog.lazyShareLauncher
import javax.inject.Inject

class DownloadedAlbumFragment : BaseFragment(), PopUpProvider, AppStoreNavigatorProvider, Marker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Also returned as screenLogSource, so screen logging reports this screen as the
     * downloaded-album screen.
     */
    private val screenId = ScreenId.DOWNLOAD_ALBUM

    override val screenLogSource get() = screenId

    override var screenLogContent: ScreenLogContent? = null

    /**
     * Lazy because viewModelFactory is a lateinit that is only injected after construction, so
     * touching any of these view models before injection throws. Passing this scopes each view
     * model to the fragment, not to its view.
     */
    private val downloadedAlbumViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(DownloadedAlbumViewModel2::class.java) }

    private val albumMenuViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AlbumMenuViewModel::class.java) }

    private val blurredAlertViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java) }

    /**
     * Receives the factory as a lambda for the same reason as the view models: the factory is read
     * only once the delegate is first used.
     */
    private val shareDelegate by lazyShareLauncher { viewModelFactory }

    /**
     * Kept after the view is destroyed, so onCreateView can hand back the same hierarchy.
     */
    private var binding: DownloadedAlbumBinding2? = null

    /**
     * Exposes the injected PopUpProvider and AppStoreNavigatorProvider members under local names;
     * the dialog handlers below go through popUpManager.
     */
    val popUpManager: PopUpManager get() = popUpNavigator

    val appStoreNavigator: AppStoreNavigator get() = externalNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers follow the fragment's lifecycle, not the view's, so they stay attached
        // while the view is torn down and rebuilt.
        lifecycle.run {
            addObserver(downloadedAlbumViewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * When a binding already exists its root is returned as is, so a rebuilt view keeps its
     * previous state instead of being inflated again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.let {
        if (it == null) {
            DataBindingUtil.inflate<DownloadedAlbumBinding2>(inflater, R.layout.downloaded_album_fragment, container, false).also {
                binding = it
            }.root
        } else {
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call does nothing only if onCreateView never stored a binding.
        binding?.setViewModel(downloadedAlbumViewModel)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // each recreation of the view registers them only once.
        downloadedAlbumViewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        // The explicit type argument picks which onDialogEventReceive overload the function
        // reference points to; without it the reference is ambiguous.
        downloadedAlbumViewModel.routeEvents.observe(viewLifecycleOwner, EventObserver<DownloadedAlbumDialogEvent>(::onDialogEventReceive))

        downloadedAlbumViewModel.scrollPositions.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))

        albumMenuViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<AlbumMenuDialogEvent>(::onDialogEventReceive))

        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: DownloadedAlbumAction) {
        when (event) {
            is DownloadedAlbumAction.ToDownloadedAlbumDetail -> openDownloadedAlbumDetail(event)
        }
    }

    /**
     * Each branch builds a bundle from the event, creates the dialog from it and queues it. The
     * alert and the album menu also get this fragment, and their results come back through the
     * view models observed in onViewCreated.
     */
    private fun onDialogEventReceive(event: DownloadedAlbumDialogEvent) {
        when (event) {
            is DownloadedAlbumDialogEvent.ShowSortDialog -> DownloadedSortDialogBundle(event.sortSetting).let {
                SortDialogFragment.newInstance(it)
            }.also {
                popUpManager.enqueuePopUp(it)
            }
            is DownloadedAlbumDialogEvent.ShowNotAvailableAlbum -> BlurredAlertDialogBundle.NotAvailableAlbum(event.albumId).let {
                BlurredAlertDialogFragment.newInstance(this, it)
            }.also {
                popUpManager.enqueuePopUp(it)
            }
            is DownloadedAlbumDialogEvent.ShowAlbumMenu -> AlbumMenuDialogBundle(event.albumId, fromDownloaded = true).let {
                AlbumMenuDialogFragment.newInstance(this, it)
            }.also {
                popUpManager.enqueuePopUp(it)
            }
        }
    }

    /**
     * Overload for album-menu results. A Share action opens the share sheet, and Empty queues the
     * album variant of the artist-plan restriction dialog.
     */
    private fun onDialogEventReceive(action: AlbumMenuDialogEvent) {
        when (action) {
            is AlbumMenuDialogEvent.Share -> action.shareType.let {
                shareDelegate.showShareDialogForTarget(this, it)
            }
            is AlbumMenuDialogEvent.Empty -> ContainsNotArtistPlansTrackType.ALBUM.let {
                ContainsNotArtistPlansTrackDialogBundle(it)
            }.let {
                ContainsNotArtistPlansTrackDialog.newInstance(it)
            }.apply {
                popUpManager.enqueuePopUp(this)
            }
        }
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only a Dismiss of a NotAvailableAlbum alert does anything. It deletes that album's
        // download, so every other type or bundle is ignored.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> event.bundle.run {
                when (this) {
                    is BlurredAlertDialogBundle.NotAvailableAlbum -> downloadedAlbumViewModel.deleteDownloadedAlbum(albumId)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun openDownloadedAlbumDetail(event: DownloadedAlbumAction.ToDownloadedAlbumDetail) {
        // The detail screen gets both the album id and the media playlist ids from the event, and
        // contentNavigator pushes it.
        DownloadedAlbumDetailBundle(event.albumId, event.mediaPlaylistIds).let {
            DownloadedAlbumDetailFragment.newInstance(it)
        }.also {
            contentNavigator.add(it)
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Forwards the scroll position to the album view's index label; skipped if there is no
        // binding.
        binding?.albumView?.setIndexLabelPosition(position)
    }

    companion object {
        fun newInstance(): DownloadedAlbumFragment = DownloadedAlbumFragment()
    }
}
