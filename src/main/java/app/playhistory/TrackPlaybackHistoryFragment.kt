/*
 * Hosts the track playback history screen. It inflates a data-bound layout, binds the history view
 * model, and turns that view model's dialog events into popups. A tapped track opens the track
 * menu, and an unavailable track queues a blurred alert. NoAction queues a delete-all
 * confirmation, and a positive answer, received through the confirmation dialog view model, makes
 * the history view model delete every entry. viewModelFactory and loggingLifecycleObserver must be
 * assigned before onCreate runs, because both are used there.
 */
package app.playhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.ui.binding.ViewModelBindingBase
import app.miniplayer.ui.Marker
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.events.EventObserver
import app.analytics.screen.ScreenId
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle

class TrackPlaybackHistoryFragment : DaggerFragment(), Marker, TrackMenuListener, ScreenLogProvider {

    private val screen = ScreenId.HISTORY_TRACK
    override val screenLogSource
        get() = screen

    override var screenLogContent: ScreenLogContent? = null
    lateinit var loggingLifecycleObserver: InViewOwner

    companion object {
        fun newInstance() = TrackPlaybackHistoryFragment()
    }

    override lateinit var contentNavigator: FragmentNavigator
    override lateinit var popUpNavigator: PopUpManager
    override lateinit var externalNavigator: AppStoreNavigator

    /**
     * Created on first access and scoped to this fragment, so it is kept while the fragment lives,
     * even if its view is rebuilt.
     */
    private val viewModel: TrackPlaybackHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TrackPlaybackHistoryViewModel::class.java)
    }
    /**
     * Kept between onCreateView calls so the fragment reuses one inflated layout instead of
     * inflating a new one each time.
     */
    private var binding: ViewModelBindingBase? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment like viewModel; its events stream delivers the button presses of
     * confirmation dialogs observed in onViewCreated.
     */
    private val confirmationDialogViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }
    /**
     * Shows the track menu and is built lazily from the same factory.
     */
    private val trackMenu by trackMenuViewModel { viewModelFactory }

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    /**
     * Public aliases that expose the overridden share launcher and navigators under other names.
     */
    val launcher: ShareLauncher
        get() = shareDelegate

    val fragmentNavigator: FragmentNavigator
        get() = contentNavigator
    val appStoreNavigator: AppStoreNavigator
        get() = externalNavigator
    val popUpManager: PopUpManager
        get() = popUpNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it, so viewModelFactory must already be set; the observer
        // ties the view model's subscriptions to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If an earlier call stored a binding, it is reused; otherwise the layout is inflated
        // without attaching to container and stored for later calls.
        val binding = this.binding ?: DataBindingUtil.inflate<ViewModelBindingBase>(inflater, R.layout.track_playback_history_fragment, container, false).apply {
            this@TrackPlaybackHistoryFragment.binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a rebuilt view does not get duplicate handlers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))

        confirmationDialogViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onConfirmationDialogEventReceive))
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Acts only on a positive press for a delete-all bundle; any other button or bundle type
        // is ignored.
        when(event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when(event.bundle) {
                    is ConfirmationDialogBundle.TrackPlaybackHistoryDeleteAll -> viewModel.deleteAllTrackPlaybackHistories()
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun onNavigationEventReceive(navigate: TrackPlaybackHistoryNavigation) {
        // No navigation is handled here.
    }

    private fun onDialogEventReceive(dialogEvent: TrackAction) {
        // Maps each view model action to a popup; only TrackMenu bypasses the popup manager.
        when (dialogEvent) {
            is TrackAction.TrackMenu -> trackMenu.show(this, dialogEvent.trackId, PlayingFrom.PlaybackHistoryTracks)
            is TrackAction.NotAvailableTrack -> {

                // The alert carries the track id so it can name the unavailable track.
                val bundle = BlurredAlertDialogBundle.NotAvailableTrack(dialogEvent.trackId)
                popUpManager.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
            is TrackAction.NoAction -> {
                // NoAction is what onDeleteAllClicked dispatches, so it leads to the confirmation
                // whose positive answer triggers deleteAllTrackPlaybackHistories.
                val bundle = ConfirmationDialogBundle.TrackPlaybackHistoryDeleteAll()
                popUpManager.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, bundle))
            }
        }
    }
}
