/*
 * Shows the simple subscription sheet, sliding it up on enter and down on exit. onCreate copies
 * the launch bundle into the view model and ties its disposable observer and the logging observer
 * to this fragment's lifecycle. onViewCreated then binds the view model to the layout and listens
 * for its one-shot events. Navigation events become a queued confirmation popup, a back step, an
 * external policy or terms link, or a purchase launched with the host activity. The screen id
 * reported for logging depends on whether the bundle offers a free trial.
 */
package app.player.binder.x1.g

import fm.awa.liverpool.ui.subscription.modal_simple.SimpleSubscriptionModalBundle
import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SimpleSubscriptionModalBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogFragment
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.player.injection.service.DismissGuard
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import javax.inject.Inject

class SimpleSubscriptionModalFragment : DaggerFragment(R.layout.simple_subscription_modal_fragment), MainUiMarker, DismissGuard, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var externalNavigator: AppStoreNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    private val binding: SimpleSubscriptionModalBinding by dataBinding()
    /**
     * Built on first use, which is the setBundle call in onCreate. DaggerFragment injects the
     * factory in onAttach, so the factory is already set by then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SimpleSubscriptionModalViewModel::class.java) }
    private var loggingEnabled = false
    override var screenLogContent: ScreenLogContent? = null

    companion object Factory {

        fun newInstance(bundle: SimpleSubscriptionModalBundle): SimpleSubscriptionModalFragment {
            val instance = SimpleSubscriptionModalFragment()
            // This argument key must match the one read back in onCreate.
            instance.arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the bundle stays null, and the sheet behaves as the standard,
        // non-trial variant.
        arguments?.getParcelable<SimpleSubscriptionModalBundle>("key_bundle")?.let { bundle ->
            viewModel.setBundle(bundle)
        }
        // Both observers follow the fragment's own lifecycle rather than the view's, so they stay
        // registered across view recreation.
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * transit and nextAnim are ignored, so these two slides replace any animation the transaction
     * asked for.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewData(viewModel)
        // Both streams are observed with the view lifecycle, so events are only delivered while
        // the view exists.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    override fun canDismiss(): Boolean = loggingEnabled

    /**
     * For example, a bundle with a free trial logs the PRE sheet id, while a missing bundle logs
     * the STD id.
     */
    override val screenLogSource: ScreenId get() {
        return if (viewModel.isFreeTrial) {
            ScreenId.SIMPLE_PURCHASE_SHEET_FOR_PRE
        } else {
            ScreenId.SIMPLE_PURCHASE_SHEET_FOR_STD
        }
    }


    private fun onNavigationEventReceive(event: SimpleSubscriptionModalNavigation) {
        // If the fragment is detached, a Purchase event finds no activity and is dropped.
        when (event) {
            is SimpleSubscriptionModalNavigation.PurchaseNotice -> {
                // The notes dialog goes through the popup queue rather than being shown directly.
                ConfirmationDialogFragment
                    .newInstance(this, ConfirmationDialogBundle.NotesOnPurchasing())
                    .run(popUpNavigator::enqueuePopUp)
            }
            is SimpleSubscriptionModalNavigation.Close -> contentNavigator.goBack()

            is SimpleSubscriptionModalNavigation.PrivacyPolicy -> externalNavigator.openUrl(getString(fm.awa.common.R.string.privacy_url))

            is SimpleSubscriptionModalNavigation.TermsOfUse -> externalNavigator.openUrl(getString(fm.awa.common.R.string.terms_url))

            is SimpleSubscriptionModalNavigation.Purchase -> activity?.let(viewModel::startPurchase)
        }
    }

    private fun onDialogEventReceive(event: SimpleSubscriptionModalDialogEvent) {
        when (event) {
        }
    }
}
