/*
 * Shows the birth-date input dialog and binds its layout to a view model that serves as both its
 * state and its callbacks. The dialog dismisses itself when the view model emits Close. The view
 * model is scoped to the target fragment when one is set, otherwise to the dialog. Whether a
 * target exists decides whether the chosen date is handed back through an event or saved directly.
 * The bundle and the target flag reach the view model in onCreate, and the view is inflated once
 * and then reused.
 */
package app.wire.live.room

import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateDialogBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.ui.binding.BirthDateDialogBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import ui.popup.dialog.DismissNotifyingDialog
import javax.inject.Inject

class DemographicInputBirthDateDialog : DismissNotifyingDialog(), ScreenLogProvider {

    companion object {
        fun newInstance(fragment: Fragment? = null, birthDateDialogBundle: DemographicInputBirthDateDialogBundle? = null): DemographicInputBirthDateDialog = DemographicInputBirthDateDialog().apply {
            // The key must match the one read in onCreate; a null bundle is stored as-is and read
            // back as null.
            arguments = Bundle().apply { putParcelable("key_bundle", birthDateDialogBundle) }
            // Request code 0 is fixed; passing a null fragment leaves no target, which switches
            // the view model to saving directly.
            setTargetFragment(fragment, 0)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenId: ScreenId = ScreenId.USER_DEMOGRAPHICS_INPUT_BIRTHDAY
    private var logContent: ScreenLogContent? = null

    var binding: BirthDateDialogBinding? = null

    private val viewModel: DemographicInputBirthDateViewModel by lazy {
        // Lazy, so viewModelFactory is injected before first use; sharing the target's store lets
        // the target fragment get the same instance and observe its Confirm event.
        ViewModelProvider(targetFragment ?: this, viewModelFactory).get(DemographicInputBirthDateViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Must run before the observer below is added, so the target flag and bundle are known
            // when lifecycle callbacks start.
            initialize(targetFragment != null, arguments?.getParcelable("key_bundle"))
            lifecycle.addObserver(disposableObserver)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Reusing the existing binding returns the same root if the view is created again, keeping
     * picker state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding?.root ?: run {
        DataBindingUtil.inflate<BirthDateDialogBinding>(inflater, R.layout.demographic_input_birth_date_dialog, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The view model is bound twice: as the layout's state and as its
            // BirthDateDialogCallbacks.
            state = viewModel
            callbacks = viewModel
        }
        // Observed on the view lifecycle, so events stop when the view is destroyed; EventObserver
        // hands each event on once.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })
    }

    private fun onNavigationEventReceive(event: DemographicInputBirthDateDialogNavigation) {
        when (event) {
            is DemographicInputBirthDateDialogNavigation.Close -> dismiss()
        }
    }

    override val screenLogContent: ScreenLogContent? get() = logContent

    override val screenLogSource: ScreenId get() = screenId
}
