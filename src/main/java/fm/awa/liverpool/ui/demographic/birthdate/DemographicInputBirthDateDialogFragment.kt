/*
 * Shows the birth-date input dialog, choosing a compact or an expanded layout from the screen
 * width and wiring either one to the shared view model. In the DialogFragment lifecycle, onCreate
 * runs before onCreateDialog. onCreate copies the bundle passed under "key_bundle" into the view
 * model, seeds the visibility state and attaches the lifecycle observers. Any navigation event
 * from the view model dismisses the dialog.
 */
package fm.awa.liverpool.ui.demographic.birthdate

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import demographicinput.BaseDemographicInputDialogFragment
import demographicinput.BirthDateDialogBase
import demographicinput.CompactBirthDateDialog
import demographicinput.ExpandedBirthDateDialog
import display.getScreenWidth
import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject
import app.inview.InViewOwner
import logging.ScreenLogSource
import screens.ScreenType
import windowsize.WindowSizeClass

@AndroidEntryPoint
class DemographicInputBirthDateDialogFragment : BaseDemographicInputDialogFragment(), ScreenLogSource {

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screen = ScreenType.USER_DEMOGRAPHICS_INPUT_BIRTHDAY

    override val screenLogContent: ScreenLogContent? = null

    private val viewModel: DemographicInputBirthDateViewModel by viewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = requireContext().run {
        val minExpandedWidthInDp = resources.getDimensionPixelSize(R.dimen.demographicInputBirthDateDialogExpandedMinWidth)

        // The limits are read as pixel sizes. A width below the compact limit gives COMPACT, a
        // width below the expanded limit gives MEDIUM, and anything wider gives EXPANDED. For
        // example, a width between the two limits lands in MEDIUM.
        val windowSizeClass =
            if (getScreenWidth() < resources.getDimensionPixelSize(R.dimen.demographicInputBirthDateDialogCompactMaxWidth)) WindowSizeClass.COMPACT
            else if (getScreenWidth() < resources.getDimensionPixelSize(R.dimen.demographicInputBirthDateDialogExpandedMaxWidth)) WindowSizeClass.MEDIUM
            else WindowSizeClass.EXPANDED

        val baseDialog: BirthDateDialogBase
        // Only COMPACT gets the compact dialog, while MEDIUM and EXPANDED share the expanded one.
        // Both are held as BirthDateDialogBase so the view model and listener are set once below.
        val dialog: Dialog = when (windowSizeClass) {
            WindowSizeClass.COMPACT -> {
                CompactBirthDateDialog(requireActivity()).apply {
                    baseDialog = this
                }
            }
            else -> {
                ExpandedBirthDateDialog(requireActivity()).apply {
                    baseDialog = this
                }
            }
        }

        baseDialog.setViewModel(viewModel)
        baseDialog.setListener(viewModel)

        dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves dialogBundle null, which then feeds the visibility flag below.
        arguments?.getParcelable<DemographicInputBirthDateDialogBundle>("key_bundle").let { viewModel.dialogBundle = it }
        viewModel.isVisibleState.set(viewModel.dialogBundle?.isVisible.orFalse())
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        viewModel.navigationEvents.observe(this, ::onNavigationEventReceive)
    }

    private fun onNavigationEventReceive(navigation: DemographicInputBirthDateDialogNavigation) {
        dismiss()
    }
}
