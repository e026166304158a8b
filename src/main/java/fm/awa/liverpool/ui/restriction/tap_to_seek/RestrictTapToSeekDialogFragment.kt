/*
 * Shows the dialog that appears when tap-to-seek is restricted. The nav-args bundle drives it: its
 * artist-plan flag goes into the view model state and picks the logged screen type, and its track
 * id goes into the screen log. onCreate must run before onCreateDialog because it seeds the state
 * that the dialog content is bound to. The view model's close and purchase-deeplink events are
 * routed back to this fragment through event callbacks. The dialog class is chosen from the window
 * width.
 */
package fm.awa.liverpool.ui.restriction.tap_to_seek

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.launch.FragmentNavigator
import core.ScreenLogger

import display.DisplayType

import app.events.EventObserver

import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent

import app.inview.InViewOwner
import logging.ScreenLoggable

import screen.ScreenType

import taptoseek.BaseRestrictTapToSeekDialogFragment
import taptoseek.CompactDialog
import taptoseek.RegularDialog
import taptoseek.RestrictTapToSeekDialogContent
import taptoseek.RestrictTapToSeekDialogFragmentArgs
import taptoseek.RestrictTapToSeekEventCallback
import taptoseek.RestrictTapToSeekViewModel

import util.ScreenUtils

class RestrictTapToSeekDialogFragment : BaseRestrictTapToSeekDialogFragment(), ScreenLoggable {
    /**
     * Parsed from the navigation arguments; the bundle supplies both the track id and the
     * artist-plan flag used below.
     */
    private val args: RestrictTapToSeekDialogFragmentArgs by navArgs()

    lateinit var contentNavigator: FragmentNavigator

    /**
     * Must be assigned before onCreate, which adds it as a lifecycle observer.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    lateinit var screenLogger: ScreenLogger

    /**
     * Fragment-scoped; the dialog content shares this view model's state object.
     */
    val viewModel: RestrictTapToSeekViewModel by viewModels()

    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForTrack(args.bundle.trackId)

    override val screenType: ScreenType
        get() = if (args.bundle.isArtistPlan) ScreenType.BOTTOM_SHEET_PLAN_CHANGE else ScreenType.BOTTOM_SHEET_PURCHASE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written in onCreate because the framework calls onCreateDialog after it, and the content
        // is bound to this state there.
        viewModel.state.isArtistPlan.set(args.bundle.isArtistPlan.orFalse())
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Observed with the fragment as owner, so events are delivered for the fragment's whole
        // lifetime, not only while a view exists.
        viewModel.closeEvent.observe(this, EventObserver(RestrictTapToSeekEventCallback(0, this)))
        viewModel.purchasePageDeeplinkEvent.observe(this, EventObserver(RestrictTapToSeekEventCallback(1, this)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val requireContext = requireContext()
        val resources = requireContext.resources
        resources.getDimensionPixelSize(2131166246)
        // Pick the display type from the window width against the size breakpoints
        val displayType: DisplayType =
            if (ScreenUtils.getWindowWidth(requireContext) < resources.getDimensionPixelSize(2131166250)) DisplayType.COMPACT else (if (ScreenUtils.getWindowWidth(
                    requireContext
                ) < resources.getDimensionPixelSize(2131166245)
            ) DisplayType.MEDIUM else DisplayType.EXPANDED)
        // Both dialog classes are a Dialog and a content type, so one object fills both variables.
        // For example, a window at or above the first breakpoint but below the second is MEDIUM,
        // and it still gets a RegularDialog, the same as EXPANDED.
        val content: RestrictTapToSeekDialogContent
        val dialog: Dialog
        if (displayType == DisplayType.COMPACT) {
            val compactDialog = CompactDialog(requireActivity())
            content = compactDialog
            dialog = compactDialog
        } else {
            val regularDialog = RegularDialog(requireActivity())
            content = regularDialog
            dialog = regularDialog
        }
        // Binds the state and the view model before the dialog is returned, so the content has
        // both when it is first shown.
        content.setState(viewModel.state)
        content.setViewModel(viewModel)
        return dialog
    }
}
