/*
 * Hosts the recognition history screen and inflates a data-bound layout whose model is the history
 * ViewModel. That ViewModel's navigation events become fragment pushes through contentNavigator,
 * and its dialog events become confirmation pop-ups. Confirmation dialogs are created with this
 * fragment, and their button presses come back through confirmationViewModel. Those presses are
 * matched by bundle type and turned into historyViewModel calls. DaggerFragment injects in
 * onAttach, so the injected factory is set before onCreate first reads the lazy ViewModels.
 */
package app.music.recognition.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.ui.binding.ModelBinding2
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.music_recognition.track_request.GalraTroTrackRequestBundle
import app.galratro.trackrequest.GalraTroTrackRequestFragment
import ui.popup.PopUp
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import javax.inject.Inject

class GalraTroHistoryFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    companion object {
        fun newInstance(): GalraTroHistoryFragment {
            return GalraTroHistoryFragment()
        }
    }

    private var binding: ModelBinding2? = null
    /**
     * Lazy, so viewModelFactory is read only on first access. Both ViewModels are scoped to this
     * fragment and outlive any single view.
     */
    private val historyViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(GalraTroHistoryViewModel::class.java) }
    private val confirmationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Screen id reported to the logging observer added in onCreate.
     */
    override val screenLogSource: ScreenId = ScreenId.SEARCH_RECOGNITION_HISTORY
    override var screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the fragment lifecycle rather than the view lifecycle, so the ViewModel's
        // disposables follow the fragment's whole life.
        lifecycle.addObserver(historyViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * transit and nextAnim are ignored. Entering slides up from the bottom and leaving slides
     * down, whatever the transaction asked for.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field across view destruction. On return from the back stack,
        // the same root is handed back instead of inflating again.
        val binding = this.binding
        if (binding == null) {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container.
            val binding = DataBindingUtil.inflate<ModelBinding2>(inflater, R.layout.music_recognition_history_fragment, container, false)
            this.binding = binding
            return binding.root
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setModel(historyViewModel)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again for each new view.
        historyViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })
        historyViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver {
            onConfirmationDialogEventReceive(it)
        })
    }

    private fun onNavigationEventReceive(event: GalraTroHistoryNavigation) {
        when(event) {
            is GalraTroHistoryNavigation.OpenTrackDetail -> openTrackDetail(event)
            is GalraTroHistoryNavigation.OpenGalraTroTrackRequest -> openGalraTroTrackRequest(event)
        }
    }

    private fun openTrackDetail(event: GalraTroHistoryNavigation.OpenTrackDetail) {
        // The same trackId feeds both the detail screen and its playback bundle, as a single-track
        // playlist.
        val bundle = TrackDetailBundle(event.trackId, MediaPlaylistType.SingleTrack, PlaybackUseCaseBundle.ForSingleTrack(event.trackId, MediaPlaylistType.SingleTrack))
        val trackDetailFragment = TrackDetailFragment.newInstance(bundle)
        contentNavigator.add(trackDetailFragment)
    }

    private fun openGalraTroTrackRequest(event: GalraTroHistoryNavigation.OpenGalraTroTrackRequest) {
        val bundle = GalraTroTrackRequestBundle(event.trackId)
        val fragment = GalraTroTrackRequestFragment.newInstance(bundle)
        contentNavigator.add(fragment)
    }

    private fun onDialogEventReceive(event: GalraTroHistoryDialogEvent) {
        when(event) {
            is GalraTroHistoryDialogEvent.ConfirmDeleteTrack -> showDeleteTrackDialog(event)
            is GalraTroHistoryDialogEvent.DeleteAllRequested -> showDeleteAllDialog()
            is GalraTroHistoryDialogEvent.RecognizingRequested -> showRecognizingDialog()
        }
    }

    /**
     * The delete runs from the dialog's dismiss listener with the id captured from the event.
     * onConfirmationDialogEventReceive has no branch for this bundle type, so its button events
     * fall to the else branch there.
     */
    private fun showDeleteTrackDialog(event: GalraTroHistoryDialogEvent.ConfirmDeleteTrack) {
        val bundle = ConfirmationDialogBundle.GalraTroHistoryDeleteTrack()
        val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
        dialog.addDismissListener(object : PopUp.DismissListener {
            override fun onDismiss() {
                historyViewModel.deleteTrack(event.galraTroId)
            }
        })
        popUpNavigator.dismissPopUp(dialog)
    }

    /**
     * No listener is attached. A positive press comes back through confirmationViewModel.events
     * and is matched by the GalraTroHistoryDeleteAll bundle.
     */
    private fun showDeleteAllDialog() {
        val bundle = ConfirmationDialogBundle.GalraTroHistoryDeleteAll()
        val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * Like delete-all, the result returns through confirmationViewModel.events. The
     * GalraTroHistoryRecognizing bundle maps to cancelRecognition.
     */
    private fun showRecognizingDialog() {
        val bundle = ConfirmationDialogBundle.GalraTroHistoryRecognizing()
        val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * Only the positive button acts, and the bundle type picks the action. A negative press on
     * delete-all, or any other bundle, leaves the history unchanged.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when (val bundle = event.bundle) {
                    is ConfirmationDialogBundle.GalraTroHistoryDeleteAll -> historyViewModel.deleteAllTracks()
                    is ConfirmationDialogBundle.GalraTroHistoryRecognizing -> historyViewModel.cancelRecognition()
                    else -> return
                }
            }
            else -> Unit
        }
    }
}
