/*
 * Shows the list of albums that are not downloaded, binding its layout to
 * NotDownloadedAlbumViewModel. The view model emits dialog events and navigation events. Dialog
 * events become confirmation, blurred alert or restriction pop-ups queued on PopUpManager.
 * Navigation events become an album detail screen added through FragmentNavigator. Answers from
 * the confirmation and alert dialogs are read from two dialog view models held in this fragment's
 * own ViewModelStore and turned into delete or download calls on the main view model.
 */
package app.download.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.base.BaseFragment
import app.ui.binding.ContentItemBinding2
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import javax.inject.Inject
import ui.popup.PopUpManager
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType

class NotDownloadedAlbumFragment : BaseFragment(), Marker, ScreenLogProvider {
    /**
     * Nothing shown clears this, so it outlives onDestroyView and stays null only until the first
     * onCreateView.
     */
    private var binding: ContentItemBinding2? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy, so viewModelFactory must already be injected when onCreate first reads it; scoped to
     * this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: NotDownloadedAlbumViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(NotDownloadedAlbumViewModel::class.java)
    }

    /**
     * Uses the same owner and factory as viewModel, and is observed for results of the blurred
     * alert pop-ups this fragment enqueues.
     */
    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    override var screenLogContent: ScreenLogContent? = null

    /**
     * A fixed screen id, so every screen log from this fragment reports as the not-downloaded
     * album screen.
     */
    override val screenLogSource: ScreenId = ScreenId.NOT_DOWNLOADED_ALBUM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            // Reading viewModel here forces its lazy creation; this observer is tied to the
            // fragment lifecycle, not the view's, so it persists across view recreation.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the binding if the layout was already inflated
        return binding?.root ?: DataBindingUtil.inflate<ContentItemBinding2>(
            inflater,
            R.layout.not_downloaded_album_fragment,
            container,
            false
        ).also {
            // Stored so that a later onCreateView on the same fragment instance returns this root
            // instead of inflating again.
            binding = it
        }.root
    }

    /**
     * Handlers are registered with the view lifecycle as the owner, and each event is wrapped in an
     * EventObserver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout as its item data, so bound views read state and
        // forward clicks to it.
        binding?.setItemData(viewModel)
        // notDownloadedAlbums delivers NotDownloadedAlbumNavigation values; because
        // viewLifecycleOwner is the owner, these observers are removed with the view and re-added
        // in the next onViewCreated without duplicates.
        viewModel.notDownloadedAlbums.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onBlurredAlertDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onConfirmationDialogEventReceive))
    }

    /**
     * Only dismissal of a NotAvailableAlbum alert has an effect: NotAvailable("a1") queues an
     * alert carrying "a1", and dismissing it calls deleteNotDownloadedAlbum("a1"). Other event
     * types and bundles are ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                val bundle = event.bundle
                if (bundle is BlurredAlertDialogBundle.NotAvailableAlbum) {
                    viewModel.deleteNotDownloadedAlbum(bundle.albumId)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The delete-all and download-all confirmations share this handler; the bundle type picks the
     * action, and only the positive button acts.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                val bundle = event.bundle
                if (bundle is ConfirmationDialogBundle.NotDownloadedAlbumDeleteAll) {
                    viewModel.deleteAllNotDownloadedAlbums()
                } else if (bundle is ConfirmationDialogBundle.NotDownloadedDownloadAll) {
                    viewModel.downloadAllNotDownloadedAlbums()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each branch builds a bundle, wraps it in a dialog and queues it on popUpNavigator rather
     * than showing it directly.
     */
    private fun onDialogEventReceive(dialogEvent: NotDownloadedAlbumDialogEvent) {
        when (dialogEvent) {
            is NotDownloadedAlbumDialogEvent.DeleteAllEvent -> {
                val bundle = ConfirmationDialogBundle.NotDownloadedAlbumDeleteAll()
                val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is NotDownloadedAlbumDialogEvent.DownloadAllEvent -> {
                val bundle = ConfirmationDialogBundle.NotDownloadedDownloadAll()
                val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is NotDownloadedAlbumDialogEvent.NotAvailable -> {
                val bundle  = BlurredAlertDialogBundle.NotAvailableAlbum(dialogEvent.albumId)
                val dialog = BlurredAlertDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is NotDownloadedAlbumDialogEvent.ContainsNotArtistPlansEvent -> {
                // This dialog is created without a fragment reference, and no result from it is
                // observed here.
                val bundle = ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.ALBUM)
                val dialog = ContainsNotArtistPlansTrackDialog.newInstance(bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    /**
     * AlbumDetail is the only branch handled; the album id goes both into the detail bundle and
     * into a single-album playback bundle.
     */
    private fun onNavigationEventReceive(navigationEvent: NotDownloadedAlbumNavigation) {
        when (navigationEvent) {
            is NotDownloadedAlbumNavigation.AlbumDetail -> {
                // The same playlist type is passed as the detail's type and inside the playback
                // bundle, so both are built from one value.
                val playlistType = MediaPlaylistType.NotDownloadedAlbums
                val fragment =
                    AlbumDetailFragment.newInstance(
                        AlbumDetailBundle(
                            navigationEvent.albumId,
                            playlistType,
                            PlaybackUseCaseBundle.ForSingleAlbum(navigationEvent.albumId, playlistType)
                        )
                    )
                // Added through contentNavigator, so the detail screen is placed by the shared
                // navigator rather than by this fragment's own transactions.
                contentNavigator.add(fragment)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the fragment needs no bundle; all of its data comes from the
         * injected view model.
         */
        fun createInstance() = NotDownloadedAlbumFragment()
    }

}
