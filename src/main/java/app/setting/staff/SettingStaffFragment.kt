/*
 * Hosts the staff settings screen by binding its layout to SettingStaffViewModel and reacting to
 * that view model's navigation and dialog events. A dialog event becomes a
 * DrameZaInputDialogFragment, queued through PopUpManager and prefilled with the current value.
 * The resulting DialogAction arrives through DrameZaInputViewModel, and a positive result goes
 * back to the matching apply method on SettingStaffViewModel. Both view models come from the
 * injected factory, so they can only be read after injection. Observers tied to the view are
 * registered in onViewCreated.
 */
package app.setting.staff

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.ViewStateBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.launch.v1.LaunchActivity
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.drameza.input.ConfigInputType
import fm.awa.liverpool.ui.setting.about.staff.input.DrameZaInputDialogBundle
import app.drameza.input.DialogAction
import app.drameza.input.DrameZaInputDialogFragment
import app.drameza.input.DrameZaInputViewModel
import fm.awa.liverpool.ui.web.WebModalBundle
import app.player.injection.queue.WebModalFragment
import javax.inject.Inject

class SettingStaffFragment : DaggerFragment(), Marker {
    companion object {
        fun create(): SettingStaffFragment {
            return SettingStaffFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: ViewStateBinding? = null

    /**
     * Lazy, so the injected factory is first read in onCreate, after DaggerFragment has injected
     * the fields. Both view models are scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingStaffViewModel::class.java)
    }

    private val configInputViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DrameZaInputViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers are registered on the fragment lifecycle rather than the view's, so they
        // are added once per fragment instance however often the view is recreated.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused when the view is created again
        val binding = binding
            ?: DataBindingUtil.inflate<ViewStateBinding>(inflater, R.layout.setting_staff_fragment, container, false)
                .also { this.binding = it }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewState(viewModel)

        // Observing with viewLifecycleOwner means each recreated view subscribes afresh, and the
        // old subscriptions end with the old view.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.staffActionEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        configInputViewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(::onInputDialogEventReceive))
    }

    /**
     * Routes a confirmed dialog's raw inputText to the setter for its ConfigInputType, so the
     * numeric settings also receive unconverted text. Calling confirmEnumerated on the when makes
     * it an expression, so the compiler rejects any ConfigInputType value that has no branch.
     */
    private fun handleInputEvent(event: DialogAction.OnPositiveButtonClicked) = when (event.type) {
        ConfigInputType.API_SOURCE_ADDRESS ->
            viewModel.applyApiSourceAddress(event.inputText)
        ConfigInputType.API_ENDPOINT ->
            viewModel.applyApiEndpoint(event.inputText)
        ConfigInputType.WEB_MODAL_URL ->
            viewModel.loadWebModal(event.inputText)
        ConfigInputType.RATING_THRESHOLD_STAGE_1 ->
            viewModel.applyRatingThresholdStage1(event.inputText)
        ConfigInputType.RATING_THRESHOLD_STAGE_2 ->
            viewModel.applyRatingThresholdStage2(event.inputText)
        ConfigInputType.START_DISCOVERY_THRESHOLD ->
            viewModel.applyStartDiscoveryThreshold(event.inputText)
        ConfigInputType.SUBSCRIPTION_APPEAL_ON_LAUNCH_INTERVAL ->
            viewModel.applySubscriptionAppealInterval(event.inputText)
    }.confirmEnumerated()

    /**
     * Turns a request into a dialog bundle holding the value to prefill. Int values are converted
     * to text, so a stage-1 threshold of 3 opens with "3", and a null string is passed on as null.
     */
    private fun onDialogEventReceive(event: SettingStaffDialogEvent) = when (event) {
        is SettingStaffDialogEvent.InputApiSourceAddress ->
            DrameZaInputDialogBundle(ConfigInputType.API_SOURCE_ADDRESS, event.currentApiSourceAddress)
        is SettingStaffDialogEvent.InputApiEndpoint ->
            DrameZaInputDialogBundle(ConfigInputType.API_ENDPOINT, event.currentApiEndpoint)
        is SettingStaffDialogEvent.InputWebModalUrl ->
            DrameZaInputDialogBundle(ConfigInputType.WEB_MODAL_URL, event.initialUrl)
        is SettingStaffDialogEvent.InputRatingThresholdStage1 -> 
            DrameZaInputDialogBundle(ConfigInputType.RATING_THRESHOLD_STAGE_1, event.currentThreshold.toString())
        is SettingStaffDialogEvent.InputRatingThresholdStage2 ->
            DrameZaInputDialogBundle(ConfigInputType.RATING_THRESHOLD_STAGE_2, event.currentThreshold.toString())
        is SettingStaffDialogEvent.InputStartDiscoveryThreshold ->
            DrameZaInputDialogBundle(ConfigInputType.START_DISCOVERY_THRESHOLD, event.currentThreshold.toString())
        is SettingStaffDialogEvent.InputSubscriptionAppealOnLaunchInterval ->
            DrameZaInputDialogBundle(
                ConfigInputType.SUBSCRIPTION_APPEAL_ON_LAUNCH_INTERVAL,
                event.currentInterval.toString()
            )
    }.let {
        // The dialog is queued through PopUpManager rather than shown directly, and this fragment
        // is passed to newInstance along with the bundle.
        popUpNavigator.enqueuePopUp(DrameZaInputDialogFragment.newInstance(this, it))
    }

    /**
     * Only a positive click applies the text; a negative click leaves every setting unchanged.
     */
    private fun onInputDialogEventReceive(event: DialogAction) = when (event) {
        is DialogAction.OnPositiveButtonClicked -> {
            handleInputEvent(event)
        }
        is DialogAction.OnNegativeButtonClicked -> Unit
    }

    /**
     * ToWebModal replaces the current content with a WebModalFragment that carries the content and
     * its clearCache flag.
     */
    private fun onNavigationEventReceive(event: SettingStaffNavigation) = when (event) {
        is SettingStaffNavigation.RestartApp ->
            context?.let {
                // The launch intent is sent before the process is killed, so the app comes back
                // through LaunchActivity in a fresh process. With no attached context, neither
                // step runs.
                it.startActivity(LaunchActivity.newIntent(it))
                Process.killProcess(Process.myPid())
            }
        is SettingStaffNavigation.GoBack -> {
            contentNavigator.goBack()
        }
        is SettingStaffNavigation.ToWebModal ->
            WebModalFragment.newInstance(WebModalBundle(event.content, clearCache = event.clearCache))
                .let(contentNavigator::replace)
    }
}
