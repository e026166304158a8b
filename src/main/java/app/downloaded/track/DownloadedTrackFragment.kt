/*
 * Shows the list of downloaded tracks and turns the view model's events into dialogs, a track menu
 * and index-label updates. Dagger injects the factory and navigators, and both lazily built view
 * models use that factory. In onCreate, the view model's disposable observer and the logging
 * observer join the fragment lifecycle. In onViewCreated, the binding gets the view model as its
 * state, and four event streams are observed with the view lifecycle. Picking a track shows a
 * not-available alert; dismissing that alert deletes the track.
 */
package app.downloaded.track

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import app.ui.binding.DownloadedTrackBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import app.download.downloaded.sort.SortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.NavigationEvent
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuEvent
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import javax.inject.Inject

class DownloadedTrackFragment : DaggerFragment(), TrackMenuListener, Marker, ScreenLogProvider {

    private val screenType = ScreenId.DOWNLOAD_TRACK

    /**
     * Must be injected before viewModel, dialogViewModel, trackMenu or shareDelegate is first
     * read, since each one builds from this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Scoped to this fragment, so the same instance outlives view recreation and is shared by the
     * binding and every observer below.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(DownloadedTracksViewModel::class.java) }

    private  val dialogViewModel: BlurredAlertViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java) }

    /**
     * Kept between onCreateView calls so a recreated view reuses the first inflated layout rather
     * than inflating again.
     */
    private var binding: DownloadedTrackBinding? = null

    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    companion object {

        fun newInstance(): DownloadedTrackFragment {
            return DownloadedTrackFragment()
        }
    }

    /**
     * These getters expose the injected members under plain names; the event handlers below use
     * getPopUpManager to queue dialogs.
     */
    fun getLauncher(): ShareLauncher = shareDelegate

    fun getFragmentNavigator(): FragmentNavigator = contentNavigator

    fun getPopUpManager(): PopUpManager = popUpNavigator

    fun getAppStoreNavigator(): AppStoreNavigator = externalNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added to the fragment lifecycle, not the view lifecycle, so it follows the fragment as a
        // whole.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only on the first call; later calls return the cached root.
        return if (binding == null) {
            DataBindingUtil
                .inflate<DownloadedTrackBinding>(inflater, R.layout.downloaded_track_fragment, container, false)
                .also { binding = it }
                .root
        } else
            binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Binding the view model as state lets the layout read and call it directly.
            it.state = viewModel
        }

        // All observers use viewLifecycleOwner, so a recreated view does not collect duplicate
        // subscriptions.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver { onNavigationEventReceive(it) }
        )

        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { onDialogEventReceive(it) }
        )

        viewModel.indexSelection.observe(
            viewLifecycleOwner,
            EventObserver { onIndexPositionEventReceive(it) }
        )

        dialogViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { onBlurredAlertDialogEventReceive(it) }
        )
    }

    /**
     * Only a Dismiss event whose bundle is NotAvailableTrack causes deletion; other event types or
     * bundles do nothing.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                (event.bundle as? BlurredAlertDialogBundle.NotAvailableTrack)?.let { bundle ->
                    viewModel.deleteTrack(bundle.trackId)
                }
            }
            else -> {
            }
        }
    }

    private fun onDialogEventReceive(event: DownloadedTracksEvent) {
        when (event) {
            is DownloadedTracksEvent.SortChangedEvent -> {
                // The sort dialog is queued with the current setting from the event, so it opens
                // with that choice.
                getPopUpManager().enqueuePopUp(
                    SortDialogFragment.newInstance(DownloadedSortDialogBundle(event.setting))
                )
            }
            is DownloadedTracksEvent.TrackPlayEvent -> {
                // PlayingFrom.DownloadedTracks tags the source of any playback started from the
                // menu.
                trackMenu.show(
                    this,
                    event.trackId,
                    PlayingFrom.DownloadedTracks
                )
            }
            is DownloadedTracksEvent.TrackSelectedEvent -> {
                // This alert's NotAvailableTrack bundle holds the track id; a Dismiss event for
                // it, seen on dialogViewModel, leads to deleteTrack above.
                getPopUpManager().enqueuePopUp(
                    BlurredAlertDialogFragment.newInstance(
                        this,
                        BlurredAlertDialogBundle.NotAvailableTrack(event.trackId)
                    )
                )
            }
        }
    }

    private fun onNavigationEventReceive(event: AbstractTrackListItem) {
    }

    /**
     * Fixed as DOWNLOAD_TRACK for screen logging.
     */
    override val screenLogSource: ScreenId get() {
        return screenType
    }

    /**
     * The explicit super<TrackMenuListener> call sends this to the interface's own implementation.
     */
    override fun onMenuAction(event: NavigationEvent) {
        super<TrackMenuListener>.onMenuAction(event)
    }

    override fun onMenuEvent(event: TrackMenuEvent) {
        super<TrackMenuListener>.onMenuEvent(event)
    }

    /**
     * Forwards the position from indexSelection to trackView's index label; it does nothing if the
     * binding is null.
     */
    private fun onIndexPositionEventReceive(position: Int) {
        binding?.trackView?.setIndexLabelPosition(position)
    }
}
