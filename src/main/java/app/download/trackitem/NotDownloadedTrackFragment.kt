/*
 * Hosts the not-downloaded track list. It inflates a data-bound layout whose item is
 * NotDownloadedTrackViewModel, turns that view model's dialog events into queued pop-ups, and
 * turns the answers to those pop-ups back into view model calls. Three view models come from one
 * injected factory and are scoped to this fragment. Dialog results are read from the
 * BlurredAlertViewModel and ConfirmationDialogViewModel events. Control runs from dialogEvents to
 * popUpNavigator.enqueuePopUp, then to a dialog event, then to a delete or download call on the
 * view model. The view model's lifecycle observer is added in onCreate, before any view exists;
 * every event observer is bound to the view lifecycle in onViewCreated.
 */
package app.download.trackitem

import app.download.trackitem.DownloadTrackState as NotDownloadedTrackDialogEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.ItemBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import ui.popup.PopUpManager
import javax.inject.Inject

class NotDownloadedTrackFragment : DaggerFragment(),
    Marker,
    ScreenLogProvider {

    companion object {
        fun create() =
            NotDownloadedTrackFragment()
    }

    /**
     * Kept across view re-creation: onCreateView inflates only while this is null and otherwise
     * returns the existing root.
     */
    private var binding: ItemBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    var mediaHelper: FragmentNavigator? = null
    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Not assigned anywhere in this class; only screenLogSource is fixed here.
     */
    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.NOT_DOWNLOADED_TRACK

    /**
     * Lazy, so viewModelFactory is first read on first access (onCreate), after dagger.android has
     * injected it in onAttach.
     */
    private val viewModel: NotDownloadedTrackViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotDownloadedTrackViewModel::class.java)
    }
    private val dialogViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }
    private val downloadViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * Only dismissal of the not-available-track alert acts, deleting the track named in its
     * bundle; other event types and bundles are ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (val bundle = event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableTrack -> {
                        viewModel.deleteNotDownloadedTrack(bundle.trackId)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only the positive button acts, and the bundle picks the job: the delete-all bundle deletes
     * the not-downloaded tracks, the download-all bundle downloads them; other buttons and bundles
     * do nothing.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when (val bundle = event.bundle) {
                    is ConfirmationDialogBundle.NotDownloadedTrackDeleteAll -> {
                        viewModel.deleteAllNotDownloadedTracks()
                    }
                    is ConfirmationDialogBundle.NotDownloadedDownloadAll -> {
                        viewModel.downloadAllNotDownloadedTracks()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Maps each state to a pop-up: Idle asks to confirm delete-all, Available asks to confirm
     * download-all, and NotAvailable shows the blurred alert carrying the trackId, whose dismissal
     * later deletes that track. Pop-ups are queued rather than shown at once, with this fragment
     * passed to each dialog.
     */
    private fun onDialogEventReceive(event: NotDownloadedTrackDialogEvent) {
        when (event) {
            is NotDownloadedTrackDialogEvent.Idle -> {
                popUpNavigator.enqueuePopUp(
                    ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.NotDownloadedTrackDeleteAll())
                )
            }
            is NotDownloadedTrackDialogEvent.Available -> {
                popUpNavigator.enqueuePopUp(
                    ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.NotDownloadedDownloadAll())
                )
            }
            is NotDownloadedTrackDialogEvent.NotAvailable -> {
                popUpNavigator.enqueuePopUp(
                    BlurredAlertDialogFragment.newInstance(
                        this, BlurredAlertDialogBundle.NotAvailableTrack(event.trackId)
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun onNavigationEventReceive(navigation: NotDownloadedTrackNavigation) {
    }

    /**
     * Adding the view model's disposableObserver here ties its onStart subscriptions to this
     * fragment's lifecycle; the logging observer is added alongside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A second call returns the same bound root; on the first call the layout is inflated
        // without attaching to container, since the fragment manager attaches it.
        return if (binding == null) {
            DataBindingUtil.inflate<ItemBinding>(
                inflater,
                R.layout.not_downloaded_track_fragment,
                container,
                false
            ).also {
                binding = it
            }.root
        } else {
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model as item lets the layout bind to its observable fields.
        binding?.item = viewModel
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again on the next onViewCreated without piling up.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        dialogViewModel.events.observe(
            viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive)
        )
        downloadViewModel.events.observe(
            viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive)
        )
    }
}
