/*
 * Hosts a subscription purchase sheet whose state and decisions live in
 * SubscriptionModalViewModel. onCreate hands the view model the bundle that newInstance parcelled
 * into the arguments. onViewCreated binds the view model to the layout and subscribes to its
 * events, which become back navigation, external URL opens, purchase calls or a queued
 * confirmation pop-up. Confirmation answers come back through a separate
 * ConfirmationDialogViewModel owned by this fragment. The binding outlives view recreation, so
 * later onCreateView calls return the same root.
 */
package app.player.binder.x1.f

import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubscriptionModalBinding3
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import app.player.injection.service.DismissGuard
import javax.inject.Inject

class SubscriptionModalFragment : DaggerFragment(), MainUiMarker, DismissGuard, ConditionCheck, ScreenLogProvider {
    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The bundle is stored under KEY_BUNDLE so that onCreate can read it back; a fragment
         * built without it never calls setBundle.
         */
        fun newInstance(bundle: SubscriptionModalBundle) = SubscriptionModalFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }

    var isModalShown = false

    var binding: SubscriptionModalBinding3? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the injected factory, so first access has to come after injection has
     * filled viewModelFactory.
     */
    val viewModel: SubscriptionModalViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubscriptionModalViewModel::class.java]
    }

    /**
     * Owned by this fragment's ViewModelStore, so any lookup of this class with this fragment as
     * owner returns the same instance.
     */
    val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java]
    }

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Dismissal is allowed only while isModalShown is true, and it starts as false.
     */
    override fun canDismiss(): Boolean = isModalShown

    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.PURCHASE_SHEET

    /**
     * The check passes only when verifyAuth returns false.
     */
    override fun check(): Boolean = !viewModel.verifyAuth()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the parcelled bundle are missing, the view model gets no bundle.
        arguments?.getParcelable<SubscriptionModalBundle>(KEY_BUNDLE)?.let {
            viewModel.setBundle(it)
        }

        lifecycle.run {
            // Registered on the fragment lifecycle, not the view lifecycle, so these observers
            // outlive view recreation.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * transit and nextAnim are ignored: entering always slides up from the bottom and exiting
     * slides back down.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation = if (enter) {
        AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
    } else {
        AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuse the binding kept from an earlier view creation
        val currentBinding = binding
        // attachToParent is false because the fragment manager attaches the returned root; once
        // set, binding is never cleared here, so later calls reuse the first layout.
        if (currentBinding == null) {
            val newBinding: SubscriptionModalBinding3 = DataBindingUtil.inflate(
                inflater,
                R.layout.subscription_modal_fragment,
                container,
                false
            )
            binding = newBinding
            return newBinding.root
        } else {
            return currentBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setTrackState(viewModel)

        // The viewLifecycleOwner ties these subscriptions to the current view, so they stop when
        // the view is destroyed and are added again on recreation.
        viewModel.getNavigationEvent().observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.getDialogEvent().observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    /**
     * Each action maps to one outcome, for example Close opens the terms URL and Retry starts the
     * yearly purchase.
     */
    private fun onNavigationEventReceive(event: ModalAction) {
        when (event) {
            is ModalAction.ToPrevious -> {
                contentNavigator.goBack()
            }
            is ModalAction.ToPreviousWithCallback -> {
                // The callback URL is opened before leaving the sheet.
                externalNavigator.openUrl(event.callbackUrl)
                contentNavigator.goBack()
            }
            is ModalAction.Close -> {
                externalNavigator.openUrl(getString(fm.awa.common.R.string.terms_url))
            }
            is ModalAction.Dismiss -> {
                externalNavigator.openUrl(getString(fm.awa.common.R.string.privacy_url))
            }
            is ModalAction.Finish -> {
                // requireActivity throws if the fragment is no longer attached when the event
                // arrives.
                viewModel.purchaseMonthly(requireActivity())
            }
            is ModalAction.Retry -> {
                viewModel.purchaseYearly(requireActivity())
            }
        }
    }

    private fun onDialogEventReceive(event: SubscriptionModalDialogEvent) {
        when (event) {
            is SubscriptionModalDialogEvent.Empty -> {
                // An Empty event queues the user-id-mismatch confirmation through the pop-up
                // manager instead of showing it directly.
                val bundle = ConfirmationDialogBundle.SubscriptionModalUserIdMismatch()
                val fragment = ConfirmationDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(fragment)
            }
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Only the Positive button of the mismatch dialog leaves the sheet; other buttons and
        // other dialog bundles do nothing.
        when (event.bundle) {
            is ConfirmationDialogBundle.SubscriptionModalUserIdMismatch -> when (event.type) {
                ConfirmationDialogEvent.ButtonType.Positive -> contentNavigator.goBack()
                else -> Unit
            }
            else -> Unit
        }
    }
}
