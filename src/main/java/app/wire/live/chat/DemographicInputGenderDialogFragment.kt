/*
 * Hosts the gender input dialog and wires its layout to a shared view model. The launch bundle and
 * whether a target fragment exists are handed to the view model in onCreate, before its lifecycle
 * observers are registered. The binding calls the view model for both state and user actions. The
 * fragment only reacts to navigation events, dismissing itself on Close.
 */
package app.wire.live.chat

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
import app.ui.binding.DemographicGenderBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.demographic.gender.DemographicInputGenderDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingDialog

class DemographicInputGenderDialogFragment : DismissNotifyingDialog(), ScreenLogProvider {
    companion object {
        /**
         * Both arguments may be null: with no bundle the view model falls back to the user's
         * profile, and with no fragment the dialog saves the gender itself instead of handing it
         * back.
         */
        fun newInstance(fragment: Fragment? = null, bundle: DemographicInputGenderDialogBundle? = null): DemographicInputGenderDialogFragment {
            return DemographicInputGenderDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
                // The target fragment decides which view model store is used and whether the
                // result is returned or saved.
                setTargetFragment(fragment, 0)
            }
        }

        private const val KEY_BUNDLE = "key_bundle"
    }

    /**
     * Must be injected before onCreate, because that is where the lazy view model is first read
     * and the factory is used.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val screen = ScreenId.USER_DEMOGRAPHICS_INPUT_GENDER
    override val screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId get() = screen
    private var binding: DemographicGenderBinding? = null

    // Shares the target fragment's view model when there is one
    private val viewModel by lazy {
        ViewModelProvider(targetFragment ?: this, viewModelFactory)[DemographicInputGenderViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of the lazy view model. The params must be set here, before the
        // disposable observer can trigger onStart, which reads the bundle.
        viewModel.setLaunchParams(
            hasTargetFragment = targetFragment != null,
            bundle = arguments?.getParcelable<DemographicInputGenderDialogBundle>(KEY_BUNDLE)
        )


        // Lets the view model's onStart and onStop run with this dialog's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so a recreated view reuses the existing root instead of
        // inflating again.
        return binding?.root ?: DataBindingUtil.inflate<DemographicGenderBinding>(
            LayoutInflater.from(context),
            R.layout.demographic_input_gender_dialog,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same view model is both the layout's data source and its action listener.
        binding?.setViewModel(viewModel)
        binding?.setListener(viewModel)

        // Observed with the view lifecycle so a dismissed or recreated view does not receive stale
        // events.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            onNavigationEventReceive(event)
        })
    }

    private fun onNavigationEventReceive(event: DemographicInputGenderDialogNavigation) = when (event) {
        is DemographicInputGenderDialogNavigation.Close -> {
            dismiss()
        }

        else -> {}
    }
}
