/*
 * Builds the room queue management screen from a QuaraTiaManagementBundle passed in the fragment
 * arguments, binds the layout to QuaraTiaManagementViewModel, and turns the view model's event
 * streams into UI changes. onCreate hands the bundle to the view model and registers lifecycle
 * observers. onViewCreated then binds the layout and subscribes the three handlers to the view
 * model streams, so view model events reach the screen only while its view exists.
 */
package app.room.queue.management

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.room.queue.add.QuaraTiaAddFragment
import app.base.BaseFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaBinding
import fm.awa.liverpool.ui.room.queue.add.QuaraTiaAddBundle
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementBundle
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class QuaraTiaManagementFragment : BaseFragment(R.layout.room_queue_management_fragment), MainUiMarker, ScreenLogProvider {
    companion object {
        fun newInstance(bundle: QuaraTiaManagementBundle): QuaraTiaManagementFragment {
            return QuaraTiaManagementFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in screenLogContent and onCreate, or
                    // the bundle is never found.
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    private val binding by dataBinding<QuaraTiaBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The first access must come after viewModelFactory is injected, otherwise the lateinit
     * property throws; onCreate is the earliest access here.
     */
    val viewModel: QuaraTiaManagementViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(QuaraTiaManagementViewModel::class.java) }

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE

    override val screenLogContent: ScreenLogContent?
        get() = when {
            // Yields null when there are no arguments, no stored bundle, or the bundle has a null
            // roomId.
            arguments != null -> (arguments!!.getParcelable<QuaraTiaManagementBundle>("key_bundle"))?.roomId?.let { ScreenLogContent.ForRoom(it) }
            else              -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when {
            // Without a stored bundle setBundle is never called, so the view model runs without
            // one.
            arguments != null -> (arguments!!.getParcelable<QuaraTiaManagementBundle>("key_bundle"))?.let { viewModel.setBundle(it) }
        }

        // Both observers are attached in onCreate so they follow the fragment's whole lifecycle,
        // not just the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.queueItem = viewModel

        // The stream from getAddTrackEvents goes to onNavigationEventReceive, getToLatestEvents to
        // onDialogEventReceive, and getNavigationEvents to onActionEventReceive.
        viewModel.getAddTrackEvents().observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.getToLatestEvents().observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
    }

    private fun onActionEventReceive(event: QuaraTiaManagementEvent) {
        // NoOp hides the undo control; UndoDeleteTrack shows it for the deleted track's id.
        when (event) {
            is QuaraTiaManagementEvent.NoOp              -> binding.queueView.hideUndo()
            is QuaraTiaManagementEvent.UndoDeleteTrack   -> binding.queueView.showUndo(event.mediaTrackId)
        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(event: QuaraTiaManagementNavigation) {
        when (event) {
            is QuaraTiaManagementNavigation.ToAdd -> {
                // Opens the add screen for the event's roomId, which is passed through even when
                // null.
                contentNavigator.addTo(
                    QuaraTiaAddFragment.newInstance(QuaraTiaAddBundle(event.roomId))
                )
            }
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: QuaraTiaManagementDialogEvent) {
        // No dialog events are handled on this screen.
    }
}
