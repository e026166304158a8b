/*
 * Hosts the Japanese prefecture input dialog: it chooses a compact or an expanded dialog by window
 * width, binds it to a view model owned by this fragment, and closes on any navigation event from
 * that view model. onCreate runs before onCreateDialog in a DialogFragment. So the bundle, the
 * lifecycle observers and the navigation observer are already in place when the dialog binds to
 * the view model.
 */
package fm.awa.liverpool.ui.demographic.prefecture_jp

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.viewModels

import display.widthPixels

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

import javax.inject.Inject

import app.inview.InViewOwner
import logging.ScreenLoggable

import prefecturedialog.CompactDemographicInputPrefectureJpDialog
import prefecturedialog.DemographicInputPrefectureJpBaseDialogFragment
import prefecturedialog.DemographicInputPrefectureJpDialogBuilder
import prefecturedialog.ExpandedDemographicInputPrefectureJpDialog

import screen.ScreenType

import windowsize.WindowWidthClass

class DemographicInputPrefectureJpDialogFragment : DemographicInputPrefectureJpBaseDialogFragment(), ScreenLoggable {
    /**
     * Scoped to this fragment through ownerProducer, so the dialog and the onCreate observers
     * share the same view model.
     */
    private val viewModel: DemographicInputPrefectureJpViewModel by viewModels(ownerProducer = { this })

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogType = ScreenType.USER_DEMOGRAPHICS_INPUT_PLACE

    override fun getScreenLogContent(): ScreenLogContent? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val expandedDialogMinWidth = context.resources.getDimensionPixelSize(R.dimen.expanded_dialog_min_width)
        // Widths below min_expanded_window_width are COMPACT, and wider widths are MEDIUM or
        // EXPANDED against a second dimension.
        val windowWidthClass = when {
            context.widthPixels < context.resources.getDimensionPixelSize(R.dimen.min_expanded_window_width) ->
                WindowWidthClass.COMPACT
            context.widthPixels < context.resources.getDimensionPixelSize(2131166245) ->
                WindowWidthClass.MEDIUM
            else -> WindowWidthClass.EXPANDED
        }
        // Only COMPACT yields the compact dialog, and MEDIUM and EXPANDED both fall through to the
        // expanded one.
        val shouldShowCompactDialog = windowWidthClass == WindowWidthClass.COMPACT
        // One dialog object fills both roles: as a builder it is bound, and as a Dialog it is
        // returned.
        val builder: DemographicInputPrefectureJpDialogBuilder
        val dialog: Dialog
        if (shouldShowCompactDialog) {
            val compactDialog = CompactDemographicInputPrefectureJpDialog(requireActivity())
            builder = compactDialog
            dialog = compactDialog
        } else {
            val expandedDialog = ExpandedDemographicInputPrefectureJpDialog(requireActivity())
            builder = expandedDialog
            dialog = expandedDialog
        }
        // Binding happens before return, so state and events are wired before the dialog appears.
        builder.apply {
            bindViewModel(viewModel = viewModel)
            bindEvents(viewModel = viewModel)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when arguments are absent or have no key_bundle entry.
        viewModel.bundle = arguments?.getParcelable("key_bundle")
        // Tied to this fragment's lifecycle, so these observers follow the dialog's own start and
        // stop.
        lifecycle.addObserver(viewModel.observable)
        lifecycle.addObserver(loggingLifecycleObserver)
        viewModel.navigationEvent.observe(this, EventObserver(::onNavigationEventReceive))
    }

    /**
     * Any navigation event dismisses the dialog, whatever it carries.
     */
    private fun onNavigationEventReceive(navigation: DemographicInputPrefectureJpDialogNavigation) {
        dismiss()
    }
}
