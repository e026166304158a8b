/*
 * Shows the Japanese prefecture input dialog and wires its layout to PrefectureInputViewModel
 * through data binding. newInstance stores the optional launch bundle and target fragment.
 * onCreate passes both to the view model before registering the lifecycle observers. The view
 * model's Close navigation is what dismisses the dialog.
 */
package app.prefecture.label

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
import app.ui.binding.DemographicInputPrefectureJpDialogBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.demographic.prefecture_jp.DemographicInputPrefectureJpDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingDialog

class DemographicInputPrefectureJpDialog : DismissNotifyingDialog(), ScreenLogProvider {
    companion object {
        /**
         * Both arguments may be null. A null bundle makes the view model load the prefecture from
         * the user's profile, and a null fragment makes it save the choice itself instead of
         * handing it back.
         */
        fun newInstance(fragment: Fragment? = null, bundle: DemographicInputPrefectureJpDialogBundle? = null): DemographicInputPrefectureJpDialog {
            return DemographicInputPrefectureJpDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
                setTargetFragment(fragment, 0)
            }
        }

        private const val KEY_BUNDLE = "key_bundle"
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val screen = ScreenId.USER_DEMOGRAPHICS_INPUT_PLACE
    override val screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId get() = screen
    private var binding: DemographicInputPrefectureJpDialogBinding? = null

    // Shares the target fragment's view model when there is one
    private val viewModel by lazy {
        // With a target, the view model lives in the target fragment's ViewModelStore, so it
        // outlives this dialog. Without one, it lives and ends with the dialog.
        ViewModelProvider(targetFragment ?: this, viewModelFactory)[PrefectureInputViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view model's onStart, which reads the bundle to choose between
        // the launch data and a profile load.
        viewModel.setLaunchParams(
            hasTargetFragment = targetFragment != null,
            bundle = arguments?.getParcelable<DemographicInputPrefectureJpDialogBundle>(KEY_BUNDLE)
        )
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding kept from an earlier view is returned again, so a recreated view shows the
        // same layout instance and its bound state.
        return binding?.root ?: DataBindingUtil.inflate<DemographicInputPrefectureJpDialogBinding>(
            LayoutInflater.from(context),
            R.layout.demographic_input_prefecture_jp_dialog,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls pass the same view model, which serves as the layout's state source and its
        // click handler.
        binding?.setInputState(viewModel)
        binding?.setInputHandler(viewModel)

        // Observed with the view's lifecycle, so navigation is handled only while a view exists.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            onNavigationEventReceive(event)
        })
    }

    private fun onNavigationEventReceive(event: DemographicInputPrefectureJpDialogNavigation) = when (event) {
        is DemographicInputPrefectureJpDialogNavigation.Close -> dismiss()
    }
}
