/*
 * Hosts the player queue screen and binds its layout to a queue view model. It turns that model's
 * events into navigation and confirmation pop-ups. Header events open a confirmation dialog
 * through the pop-up manager. A positive answer comes back through the confirmation dialog view
 * model and either clears the queue or shows the queue tracks. Navigation events go back when
 * there are no tracks, or open playlist editing with the given track ids. Screen logging reports
 * the queue screen id and, when one exists, the current track.
 */
package app.player.queue2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ModelBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistBundle
import app.edit.playlist.track.EditPlaylistFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import javax.inject.Inject

class PlayerQueueFragment : BaseFragment(), MainUiMarker, ScreenLogProvider {

    companion object {
        fun newInstance(): PlayerQueueFragment = PlayerQueueFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept across view re-creation: onCreateView inflates only while this is null and otherwise
     * returns the same root.
     */
    private var binding: ModelBinding? = null

    private val screenType = ScreenId.PLAYER_QUEUE

    override val screenLogSource: ScreenId
        get() = screenType

    /**
     * Null when the view model has no current track, so no track content is logged then.
     */
    override val screenLogContent: ScreenLogContent?
        get() = queueViewModel.getCurrentTrackId()?.let { trackId ->
            ScreenLogContent.ForTrack(trackId)
        }

    /**
     * Lazy so the injected factory is read only on first use, not at construction.
     */
    private val queueViewModel: PlayerQueueViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlayerQueueViewModel2::class.java)
    }

    /**
     * Scoped to this fragment; positive confirmation answers are read from its events.
     */
    private val queueItemViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the view model's subscriptions follow the fragment lifecycle
        // rather than the view lifecycle.
        lifecycle.addObserver(queueViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Slides up from the bottom on enter and back down on exit, whatever transit and nextAnim say.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<ModelBinding>(inflater, R.layout.player_queue_fragment, container, false)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(queueViewModel)

        // Observed with viewLifecycleOwner, so observers are removed when the view is destroyed
        // and are not stacked when it is re-created.
        queueViewModel.queueEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEvent))

        queueViewModel.headerEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEvent))

        queueItemViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Only positive answers act; other button types and unrelated bundles are ignored.
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when (event.bundle) {
                    is ConfirmationDialogBundle.PlayerQueueClearQueue -> queueViewModel.clearQueue()
                    is ConfirmationDialogBundle.AddToQueueLimit -> queueViewModel.showQueueTracks()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun onDialogEvent(event: PlayerQueueDialogEvent) {
        // Each event builds a new dialog that targets this fragment and enqueues it with the
        // pop-up manager rather than showing it directly.
        if (event is PlayerQueueDialogEvent.ClearQueueRequested) {
            val bundle = ConfirmationDialogBundle.PlayerQueueClearQueue()
            ConfirmationDialogFragment.newInstance(this, bundle).also {
                popUpNavigator.enqueuePopUp(it)
            }
        } else if (event is PlayerQueueDialogEvent.AddToQueueLimitReached) {
            val bundle = ConfirmationDialogBundle.AddToQueueLimit()
            ConfirmationDialogFragment.newInstance(this, bundle).also {
                popUpNavigator.enqueuePopUp(it)
            }
        }
    }

    /**
     * An empty queue closes the screen; PlaylistAction types not handled here are ignored.
     */
    private fun onNavigationEvent(event: PlaylistAction) {
        if (event is PlaylistAction.NoTracks) {
            contentNavigator.goBack()
        } else if (event is PlaylistAction.CreatePlaylist) {
            val bundle = EditPlaylistBundle(trackIdToBeSet = event.trackIds)
            contentNavigator.add(EditPlaylistFragment.newInstance(bundle))
        }
    }
}
