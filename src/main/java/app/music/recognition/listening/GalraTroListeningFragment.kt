/*
 * Hosts the music-recognition listening screen and turns its view model's one-off events into
 * navigation and dialogs. onCreate ties the view model's disposable observer and the logging
 * observer to the fragment lifecycle, and onViewCreated binds the view model and subscribes to
 * navigation, dialog and confirmation events. Each navigation case replaces this screen with
 * TrackDetailFragment, GalraTroHummingFragment, GalraTroTrackRequestFragment or
 * GalraTroRetryFragment, none of them added to the back stack, except ToBack, which goes back.
 * Dismissing the track-saved confirmation dialog triggers a back press. The listening view is
 * paused and resumed with the fragment.
 */
package app.music.recognition.listening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.PortGalraTroListeningBinding
import app.events.EventObserver
import app.player2.ViewModelFactory
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.recognition.humming.GalraTroHummingFragment
import app.music.recognition.retry.GalraTroRetryFragment
import app.galratro.trackrequest.GalraTroTrackRequestFragment
import app.trackdetail.TrackDetailFragment
import app.base.BaseFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.music_recognition.humming.GalraTroHummingBundle
import fm.awa.liverpool.ui.music_recognition.track_request.GalraTroTrackRequestBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import javax.inject.Inject

class GalraTroListeningFragment : BaseFragment(), Marker, ScreenLogProvider {

    companion object {
        fun createInstance() = GalraTroListeningFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created lazily on first access, which happens in onCreate, so viewModelFactory must already
     * be injected by then or the lateinit read throws.
     */
    private val listeningViewModel: GalraTroListeningViewModel by lazy { ViewModelProvider(this, viewModelFactory)[GalraTroListeningViewModel::class.java] }

    /**
     * Scoped to this fragment, the same owner passed to ConfirmationDialogFragment.newInstance, so
     * dismiss events from that dialog can reach onConfirmationDialogEventReceive.
     */
    private val confirmationViewModel: ConfirmationDialogViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java] }

    override var screenLogContent: ScreenLogContent? = null

    /**
     * Kept past onDestroyView so onCreateView can reuse the same binding, which is why every use
     * goes through a null-safe call.
     */
    private var binding: PortGalraTroListeningBinding? = null

    override val screenLogSource: ScreenId get() = ScreenId.SEARCH_RECOGNITION


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here rather than in onCreateView means each observer is added once per
        // fragment instance, not once per view recreation.
        lifecycle.apply {
            addObserver(listeningViewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once and reused when the view is recreated
        val binding = binding ?: DataBindingUtil.inflate<PortGalraTroListeningBinding>(inflater, R.layout.music_recognition_listening_fragment, container, false)
            .also { this.binding = it }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Pausing here and resuming in onResume keeps the listening view's activity limited to
        // when the screen is in the foreground.
        binding?.listeningView?.pause()
    }

    override fun onResume() {
        super.onResume()

        binding?.listeningView?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the layout as its listening state so bound views read from it.
        binding?.setListeningState(listeningViewModel)
        // Tied to viewLifecycleOwner so these subscriptions end when the view is destroyed and
        // start again on the next onViewCreated.
        listeningViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        listeningViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))

        // Called after the subscriptions are in place, so the view starts each newly created view
        // in its stopped state.
        binding?.listeningView?.stop()
    }

    private fun onNavigationEventReceive(event: ListeningNavigationEvent) {
        when (event) {
            is ListeningNavigationEvent.ToTrackDetail -> navigateToTrackDetail(event)
            is ListeningNavigationEvent.ToHumming -> navigateToHumming(event)
            is ListeningNavigationEvent.ToTrackRequest -> navigateToTrackRequest(event)
            is ListeningNavigationEvent.ToRecognition -> navigateToRecognition()
            is ListeningNavigationEvent.ToBack -> contentNavigator.goBack()
        }
    }

    private fun onDialogEventReceive(event: ListeningDialogEvent) {
        when (event) {
            is ListeningDialogEvent.ShowTrackSavedDialog -> showTrackSavedDialog()
        }
    }

    private fun showTrackSavedDialog() {
        val dialog = ConfirmationDialogFragment.newInstance(
            this,
            ConfirmationDialogBundle.GalraTroTrackSavedByFingerPrint()
        )

        // Goes through the pop-up queue instead of being shown directly, so it waits its turn
        // behind any other pending pop-ups.
        popUpNavigator.enqueuePopUp(dialog)
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Only dismissals are handled, and the when on the bundle limits them to the track-saved
        // dialog, so other dialogs sharing this view model cause no back press.
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Dismiss -> {
                // Leaving the screen once the saved-track dialog is dismissed
                when (event.bundle) {
                    is ConfirmationDialogBundle.GalraTroTrackSavedByFingerPrint -> activity?.onBackPressed()
                    else -> {}
                }
            }
            else -> Unit
        }
    }

    private fun navigateToTrackDetail(event: ListeningNavigationEvent.ToTrackDetail) {
        contentNavigator.replaceTo(
            TrackDetailFragment.newInstance(
                TrackDetailBundle(
                    event.trackId,
                    MediaPlaylistType.SingleTrack,
                    PlaybackUseCaseBundle.ForSingleTrack(event.trackId, MediaPlaylistType.SingleTrack)
                )
            )
        ) {
            // With no back-stack entry, pressing back from the track detail skips over the
            // listening screen.
            setAddToBackStack(false)
        }
    }

    private fun navigateToHumming(event: ListeningNavigationEvent.ToHumming) {
        contentNavigator.replaceTo(
            GalraTroHummingFragment.newInstance(
                GalraTroHummingBundle(
                    event.galraTroResultHumming
                )
            )
        ) {
            setAddToBackStack(false)
        }
    }

    private fun navigateToTrackRequest(event: ListeningNavigationEvent.ToTrackRequest) {
        contentNavigator.replaceTo(
            GalraTroTrackRequestFragment.newInstance(
                GalraTroTrackRequestBundle(
                    event.galraTroTrackId
                )
            )
        ) {
            setAddToBackStack(false)
        }
    }

    private fun navigateToRecognition() {
        // A retry request also replaces this screen without a back-stack entry, matching the other
        // result destinations.
        contentNavigator.replaceTo(GalraTroRetryFragment.newInstance()) {
            setAddToBackStack(false)
        }
    }
}
