/*
 * Shows the room walkthrough as a dialog whose layout depends on screen height. onCreateDialog
 * sorts the height into compact, medium or expanded using two dimension thresholds. Only compact
 * gets the compact dialog, while medium and expanded share the wide one, and both dialogs receive
 * the fragment's view model. onCreate attaches the lifecycle observers and closes the dialog on
 * any navigation event from the view model. Screen logging names the walkthrough screen and sends
 * no extra content.
 */
package fm.awa.liverpool.ui.room.walk_through

import app.room.walkthrough.RoomWalkThroughNavigation

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.viewModels

import display.screenHeight

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import app.inview.InViewOwner
import logging.ScreenLoggable

import screen.Screen

import walkthrough.BaseDialogFragment
import walkthrough.RoomWalkThroughCompactDialog
import walkthrough.RoomWalkThroughViewModel
import walkthrough.RoomWalkThroughWideDialog

import window.WindowSizeClass

class RoomWalkThroughDialogFragment : BaseDialogFragment(), ScreenLoggable {
    private val viewModel: RoomWalkThroughViewModel by viewModels()

    lateinit var loggingLifecycleObserver: InViewOwner
    /**
     * Always null, so screen logs carry no content beyond the screen itself.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null
    override val screen: Screen = Screen.ROOM_WALKTHROUGH

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val resources = context.resources
        resources.getDimensionPixelSize(2131166246)

        // Classify the window size from the screen size against the compact and medium thresholds.
        val sizeClass =
            if (screenHeight(context) < resources.getDimensionPixelSize(2131166250)) {
                WindowSizeClass.COMPACT
            } else if (screenHeight(context) < resources.getDimensionPixelSize(2131166245)) {
                WindowSizeClass.MEDIUM
            } else {
                WindowSizeClass.EXPANDED
            }

        // For example, a height at or above the first threshold but below the second is classed
        // MEDIUM, and that still yields the wide dialog.
        val dialog =
            if (sizeClass == WindowSizeClass.COMPACT) {
                RoomWalkThroughCompactDialog(requireActivity())
            } else {
                RoomWalkThroughWideDialog(requireActivity())
            }

        // The dialog gets the same view model the fragment observes, so its actions reach the
        // navigation event below.
        dialog.setViewModel(viewModel)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Observed with the fragment itself as the lifecycle owner, because a dialog fragment
        // built in onCreateDialog may have no view lifecycle.
        viewModel.navigationEvent.observe(this, EventObserver(::onNavigationReceived))
    }

    /**
     * The navigation value is not inspected; every navigation event just closes the dialog.
     */
    private fun onNavigationReceived(navigation: RoomWalkThroughNavigation) {
        dismiss()
    }

    companion object {
        const val defaultPosition = 0
    }
}
