/*
 * Hosts the involuntary-cancel dialog as a bottom sheet and opens a payment-help link when the
 * view model asks. The bundle from newInstance is read lazily from the arguments and decides both
 * the screen id for logging and the dialog texts. onCreate attaches the logging and disposable
 * observers and subscribes to navigation events, which onNavigationEventReceive turns into an
 * external URL open.
 */
package app.player.injection.ui.notification

import fm.awa.liverpool.ui.billing.cancel.involuntary.BillingInvoluntaryCancelDialogBundle
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.subscription.dto.SubscriptionNotification.NotificationType
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

class BillingInvoluntaryCancelDialogFragment : DismissNotifyingBottomSheet(),
    ScreenLogProvider {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: BillingInvoluntaryCancelDialogBundle) = BillingInvoluntaryCancelDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Never assigned in this class, so screenLogContent always reads null.
     */
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Read once on first access, and null if the fragment was created without the newInstance
     * arguments.
     */
    private val bundle by lazy {
        arguments?.getParcelable<BillingInvoluntaryCancelDialogBundle>(
            KEY_BUNDLE
        )
    }

    private val viewModel: BillingInvoluntaryCancelViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BillingInvoluntaryCancelViewModel::class.java)
    }

    /**
     * Maps the notification type to a screen id: PAST_DUE gives INVOLUNTARY_GRACE_PERIOD, UNPAID
     * gives INVOLUNTARY_ACCOUNT_HOLD, and any other type gives INVOLUNTARY_OTHER. With no bundle
     * the result is null.
     */
    override val screenLogSource get() = bundle?.let {
        when (it.notificationType) {
            NotificationType.PAST_DUE -> ScreenId.INVOLUNTARY_GRACE_PERIOD
            NotificationType.UNPAID -> ScreenId.INVOLUNTARY_ACCOUNT_HOLD
            else -> ScreenId.INVOLUNTARY_OTHER
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        lifecycle.addObserver(viewModel.disposableObserver)

        // The fragment is the lifecycle owner here, so the subscription ends with the fragment.
        viewModel.navigationEvents.observe(this, EventObserver(::onNavigationEventReceive))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BillingInvoluntaryCancelDialog(requireActivity()).apply {
            setListener(viewModel)
            setTexts(viewModel.texts)
            bundle?.let {
                viewModel.populateTexts(requireContext(), it)
            }
        }

    private fun onNavigationEventReceive(navigation: BillingInvoluntaryCancelDialogNavigation) {
        when (navigation) {
            is BillingInvoluntaryCancelDialogNavigation.PaymentProblem -> {
                // If the fragment is detached, context is null and no URL is opened.
                context?.getString(
                    R.string.guide_payment_problem
                )?.let {
                    externalNavigator.openUrl(it)
                }
            }
        }
    }
}
