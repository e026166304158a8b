/*
 * Runs a room request screen that slides its content view in and out and turns view model events
 * into back-stack pops, queued pop-ups and track requests sent to the target fragment's
 * RoomDetailViewModel. onCreate passes the argument bundle to the view model, adds lifecycle
 * observers and, on first creation only, adds the top child fragment. onViewCreated binds the
 * layout and observes four event streams. Dismissing a not-available alert runs check(), which
 * lets the child navigator handle back first and otherwise closes the toolbar.
 */
package app.search.track

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.RoomRequestBinding2
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogFragment
import app.launch.FragmentNavigator
import app.ui.util.hideKeyboard
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import ui.popup.PopUpManager
import app.room.detail.pager.RoomDetailViewModel
import app.player.suggestedtrack.RoomRequestTopFragment
import fm.awa.liverpool.ui.room.request.RoomRequestBundle
import javax.inject.Inject
import ui.databinding.dataBinding

class RoomRequestFragment : DaggerFragment(R.layout.room_request_fragment), MainUiMarker, ConditionCheck {

    companion object {

        /**
         * The bundle is stored under "key_bundle", which onCreate reads back. The target fragment
         * is where requestViewModelLazy looks up the view model that receives submitted tracks.
         */
        fun newInstance(bundle: RoomRequestBundle, target: Fragment): RoomRequestFragment {
            return RoomRequestFragment().apply {
                arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
                setTargetFragment(target, 0)
            }
        }
    }

    /**
     * An empty animation used only as a timer. It keeps the fragment transition running for 300 ms
     * while the content view runs the visible slide.
     */
    class RoomRequestAnimation : Animation()

    @Inject
    lateinit var viewModel: RoomRequestViewModel
    /**
     * This is null when no target fragment is set, and the safe call in onRequestEventReceive then
     * drops submit events. It is resolved on first use, which must come after injection has set
     * viewModelFactory.
     */
    private val requestViewModelLazy by lazy {
        targetFragment?.run { ViewModelProvider(this, viewModelFactory).get(RoomDetailViewModel::class.java) }
    }
    /**
     * Scoped to this fragment; its events are observed in onViewCreated to react to alert
     * dismissals.
     */
    private val dialogViewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    private val binding by dataBinding<RoomRequestBinding2>()

    /**
     * A toolbar back event sets this to true so the exit has no slide. A close event leaves it
     * false, so the content slides down.
     */
    private var transitionDismissed = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<RoomRequestBundle>("key_bundle")?.let {
            viewModel.setBundle(it)
        }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Only on first creation. After recreation the child fragment manager restores the top
        // fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            roomRequestChildNavigator.addFragment(
                RoomRequestTopFragment.create(),
                addToBackStack = false
            )
        }
    }

    /**
     * Enter gives a bottom-to-top slide. Exit after Back gives null, so there is no animation.
     * Exit after Close gives a top-to-bottom slide.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val enterAnimation = when {
            enter -> AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
            transitionDismissed -> null
            else -> AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
        // The content view runs the real animation; the fragment itself is held for the same time.
        return enterAnimation?.let {
            binding.requestView.startAnimation(it)
            RoomRequestAnimation().apply { duration = 300L }
        }
    }

    override fun onDestroyView() {
        // Runs on every view teardown so the soft keyboard does not stay open after this screen
        // leaves.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setRequestData(viewModel)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again without duplicates when the view is recreated.
        viewModel.requestEvent.observe(viewLifecycleOwner, EventObserver(::onRequestEventReceive))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.roomRequestToolbarViewModel.events.observe(viewLifecycleOwner, EventObserver(::onToolbarNavigationEventReceive))
        dialogViewModelLazy.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEvent))
    }

    private fun onToolbarNavigationEventReceive(event: ToolbarEvent): Unit = when (event) {
        is ToolbarEvent.CloseEvent -> parentFragmentManager.popBackStack()
        is ToolbarEvent.BackEvent -> {
            transitionDismissed = true
            parentFragmentManager.popBackStack()
        }
    }.confirmEnumerated()

    private fun onBlurredAlertDialogEvent(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                // Only the two not-available alerts trigger check() when dismissed; other bundles
                // and event types are ignored.
                if (event.bundle is BlurredAlertDialogBundle.NotAvailableUser ||
                    event.bundle is BlurredAlertDialogBundle.NotAvailablePlaylist
                ) {
                    check()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each unavailable state becomes a pop-up queued with this fragment as owner. User and
     * playlist cases get blurred alerts, whose dismissal returns through
     * onBlurredAlertDialogEvent. The unknown case gets a confirmation dialog instead.
     */
    private fun onDialogEventReceive(event: RoomRequestState): Unit = when (event) {
        is RoomRequestState.NotAvailableUser -> {
            popUpNavigator.enqueuePopUp(
                BlurredAlertDialogFragment.newInstance(
                    this,
                    BlurredAlertDialogBundle.NotAvailableUser(event.userId)
                )
            )
        }

        is RoomRequestState.NotAvailablePlaylist -> {
            popUpNavigator.enqueuePopUp(
                BlurredAlertDialogFragment.newInstance(
                    this,
                    BlurredAlertDialogBundle.NotAvailablePlaylist(event.playlistId, event.type)
                )
            )
        }

        is RoomRequestState.NotAvailableUnknown -> {
            popUpNavigator.enqueuePopUp(
                ConfirmationDialogFragment.newInstance(
                    this,
                    ConfirmationDialogBundle.RestrictRequestRoomTrack()
                )
            )
        }
    }.confirmEnumerated()

    private fun onRequestEventReceive(event: RoomRequestEvent) {
        when (event) {
            is RoomRequestEvent.SubmitRequest -> requestViewModelLazy?.requestTrack(event.trackId)
        }
    }

    /**
     * The child navigator may consume back within its own stack first; if it does not, the toolbar
     * is closed. The method returns true on both paths.
     */
    override fun check(): Boolean {
        if (roomRequestChildNavigator.handleBackPressed(false)) return true
        viewModel.closeToolbar()
        return true
    }
}
