/*
 * Shows the dialog as a bottom-sheet fragment and wires it to an injected view model, which acts
 * as both the click listener and the content source. Content is filled from a parcelable bundle
 * passed in through the arguments. The view model sends one-shot dialog and navigation events
 * back. This fragment turns them into a purchase flow on the host activity or into opening an
 * external URL. The screen-log source is chosen from the bundle's platform.
 */
package app.billing.leftdays.mobile

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.subscription.dto.SubscriptionNotification
import fm.awa.liverpool.ui.billing.left_days.mobile.BillingLeftDaysForMobileDialogBundle
import javax.inject.Inject

class BillingLeftDaysForMobileDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    /**
     * Lazy so that the lateinit viewModelFactory is injected before the first access; reading it
     * earlier throws.
     */
    private val viewModel: BillingLeftDaysForMobileDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BillingLeftDaysForMobileDialogViewModel::class.java)
    }

    /**
     * Null when the arguments lack KEY_BUNDLE. In that case the content stays unset and
     * screenLogSource is null.
     */
    private val bundle: BillingLeftDaysForMobileDialogBundle? by lazy {
        arguments?.getParcelable<BillingLeftDaysForMobileDialogBundle>(KEY_BUNDLE)
    }

    override val screenLogContent: ScreenLogContent? get() = null

    /**
     * A missing bundle, or a platform other than the two listed, gives null.
     */
    override val screenLogSource: ScreenId? get() {
        return when (bundle?.platform) {
            SubscriptionNotification.Platform.IOS -> ScreenId.VOLUNTARY_ON_APPLE
            SubscriptionNotification.Platform.ANDROID -> ScreenId.VOLUNTARY_ON_GOOGLE
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // Each event type is routed to its own dispatch method below, with this fragment as the
        // lifecycle owner.
        viewModel.navigationEvents.observe(this, EventObserver { event -> dispatchNavigationEvent(event) })
        viewModel.dialogEvents.observe(this, EventObserver { event -> dispatchDialogEvent(event) })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog = BillingLeftDaysForMobileDialog(activity)
        dialog.bindListeners(viewModel)
        dialog.bindContent(viewModel.dialogContent)

        // Runs after bindContent, so the text written into the shared DialogContent appears in the
        // already-bound layout. It is skipped when there is no bundle.
        bundle?.let { viewModel.bindBundle(requireContext(), it) }

        return dialog
    }

    private fun dispatchDialogEvent(event: DialogEvent) {
        when (event) {
            is DialogEvent.PurchaseRequested -> {
                // Launching a purchase needs an activity, which only the fragment can supply.
                // requireActivity throws if the fragment is detached when the event arrives.
                viewModel.resumeSubscription(requireActivity())
            }
        }
    }

    private fun dispatchNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.ReregisterRequested -> {
                // If the context is null, the URL is not opened.
                context?.getString(R.string.guide_re_register)?.let { url -> externalNavigator.openUrl(url) }
            }
        }
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The bundle is stored under KEY_BUNDLE, where the lazy bundle property reads it later.
         */
        fun newInstance(bundle: BillingLeftDaysForMobileDialogBundle): BillingLeftDaysForMobileDialogFragment {
            return BillingLeftDaysForMobileDialogFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }
}
