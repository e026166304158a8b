/*
 * Shows a web modal screen. It passes its WebModalBundle argument to WebModalViewModel, inflates
 * the web_modal_fragment layout, and turns the view model's navigation and dialog events into
 * navigator, purchase and pop-up calls. When a confirmation dialog's button is pressed, the result
 * comes back through the fragment-scoped ConfirmationDialogViewModel and goes into
 * WebModalViewModel.onCommand, so the dialog's commands run through the same handler. Screen
 * logging reads the modal type and versioned URL from the view model, and check() relies on the
 * view model's one-shot closable flag.
 */
package app.player.injection.queue

import fm.awa.liverpool.ui.web.WebModalBundle
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ProgressBarBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.deeplink2.DeepLinkNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import app.player.injection.service.DismissGuard
import fm.awa.liverpool.ui.setting.account.login.SettingAccountLoginBundle
import app.setting.accountlogin.SettingAccountLoginFragment
import javax.inject.Inject

class WebModalFragment : DaggerFragment(), MainUiMarker, DismissGuard, ScreenLogProvider, ConditionCheck {

    companion object {
        /**
         * Stores the bundle under "key_bundle", the same key that onCreate reads back.
         */
        fun newInstance(bundle: WebModalBundle): WebModalFragment =
            WebModalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    /**
     * Kept across view recreation so that onCreateView can return the existing root instead of
     * inflating again.
     */
    private var binding: ProgressBarBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject
    lateinit var externalNavigator: AppStoreNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Both view models are scoped to this fragment and built by the injected factory, so they are
     * created only on first access, after injection.
     */
    private val viewModel: WebModalViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WebModalViewModel::class.java)
    }
    private val dialogViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * Gives WELCOME_DIALOG for welcome modals and null for debug modals or before setBundle has
     * run.
     */
    override val screenLogSource: ScreenId?
        get() = viewModel.dialogType
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    /**
     * Starts false and is returned as is by canDismiss.
     */
    var dismissable: Boolean = false
    override fun canDismiss(): Boolean = dismissable

    /**
     * True only when the last fragment in the parent manager is a WebModalFragment and
     * tryConsumeDismiss fails. Example: if the content does not block the back button, closable
     * starts true, so the first call consumes it and returns false. Later calls return true until
     * closeDialog sets closable again.
     */
    override fun check(): Boolean = parentFragmentManager.fragments.lastOrNull() is WebModalFragment
            && !viewModel.tryConsumeDismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setBundle runs before the lifecycle observers are added, so the view model already has
        // its content when its lifecycle callbacks check the modal type.
        arguments?.getParcelable<WebModalBundle?>("key_bundle")?.let {
            viewModel.setBundle(it)
        }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the root of a binding inflated earlier. Otherwise it inflates the layout once and
        // keeps the binding.
        return binding?.root ?: DataBindingUtil.inflate<ProgressBarBinding>(inflater, R.layout.web_modal_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model serves as the layout's progress model.
        binding?.setProgressModel(viewModel)

        // Handles each navigation event once, and only while the view exists, because
        // EventObserver is tied to viewLifecycleOwner.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { navigationEvent ->
            when (navigationEvent) {
                is WebModalNavigation.Close -> contentNavigator.goBack()
                is WebModalNavigation.Login -> {
                    // The login screen replaces the current content, with interstitials turned
                    // off.
                    val bundle = SettingAccountLoginBundle(allowToShowInterstitial = false)
                    contentNavigator.replace(SettingAccountLoginFragment.newInstance(bundle))
                }
                is WebModalNavigation.ToDeepLink -> deepLinkNavigator.navigateFromPrevious(Uri.parse(navigationEvent.deepLink))
                is WebModalNavigation.ToWebPage -> externalNavigator.openUrl(navigationEvent.url)
            }
        })
        // The Cancellation and Dismissal results start the monthly and the yearly purchase. Both
        // need the hosting activity.
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver<WebModalResult> { dialogEvent ->
            when (dialogEvent) {
                is WebModalResult.Cancellation -> {
                    viewModel.purchaseMonthly(requireActivity())
                }
                is WebModalResult.Dismissal -> {
                    viewModel.purchaseYearly(requireActivity())
                }
                is WebModalResult.Confirmation -> {
                    // Wraps the Dialog command and the versioned page URL in a WebModal
                    // confirmation bundle and adds the dialog to the pop-up queue, passing this
                    // fragment when creating it.
                    val bundle = ConfirmationDialogBundle.WebModal(dialogEvent.command, dialogEvent.urlForLog)
                    val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
                    popUpNavigator.enqueuePopUp(dialog)
                }
            }
        })
        // The dialog's button result returns here. Only WebModal bundles are handled, and every
        // other bundle or button type is ignored.
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (val bundle = it.bundle) {
                is ConfirmationDialogBundle.WebModal -> {
                    when (it.type) {
                        ConfirmationDialogEvent.ButtonType.Positive -> {
                            // Each button's command may be null, in which case nothing happens. A
                            // non-null command goes back through onCommand, so it can itself open
                            // another dialog.
                            bundle.command.positiveCommand?.let(viewModel::onCommand)
                        }
                        ConfirmationDialogEvent.ButtonType.Negative -> {
                            bundle.command.negativeCommand?.let(viewModel::onCommand)
                        }
                        else -> {
                        }
                    }
                }
                else -> {}
            }
        })
    }
}
