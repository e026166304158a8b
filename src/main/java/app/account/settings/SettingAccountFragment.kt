/*
 * Runs the account settings screen: it links and unlinks external sign-in accounts, opens guide
 * and policy URLs, pushes other settings screens, and starts monthly or yearly purchases. onCreate
 * creates the view model, adds lifecycle observers and subscribes to the Google and Apple
 * link-result streams. onViewCreated binds the view models to the layout and routes three event
 * streams into three handlers. The navigation handler starts link flows or navigates. The dialog
 * handler queues confirmation popups or starts billing work. The confirmation handler acts only on
 * a positive button press. The injected fields must be set before onCreate first reads viewModel.
 */
package app.account.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import f.a.g.p.settingaccountemail.SettingAccountEmailFragment
import app.analytics.screen.ScreenId
import app.auth.apple.AppleAuthController
import app.auth.apple.FacebookLoginController
import app.auth.apple.GoogleAuthCoordinator
import app.auth.apple.TwitterAccountManager
import app.base.BaseFragment
import app.billing.dialog.BillingDialogEvent
import app.billing.dialog.BillingDialogEventHandler
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.launch.NoOpReplaceBlock
import app.miniplayer.ui.Marker
import app.profile.edit.MyProfileEditFragment
import app.setting.accountlogin.SettingAccountLoginFragment
import app.settings.web.SettingWebFragment
import app.player.binder.x1.e.SubscriptionArtistDetailFragment
import app.player.binder.x1.f.SubscriptionModalFragment
import app.ui.binding.TitleToolbarSectionBinding
import app.ui.blockeduser.BlockingUsersFragment
import ui.popup.PopUpManager
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import fm.awa.common.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.ignoreReturnValue
import fm.awa.common.rx.dontDispose
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.setting.account.login.SettingAccountLoginBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Acts as a ScreenLogProvider whose source is fixed and whose content is left null, since nothing
 * here assigns it.
 */
class SettingAccountFragment : BaseFragment(), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): SettingAccountFragment {
            return SettingAccountFragment()
        }
    }

    override val screenLogSource = ScreenId.SETTING_ACCOUNT

    override var screenLogContent: ScreenLogContent? = null

    /**
     * The lazy view models read this factory on first access, so it must already be injected by
     * then; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var googleAuthNavigator: GoogleAuthCoordinator

    @Inject
    lateinit var appleAuthNavigator: AppleAuthController

    @Inject
    lateinit var facebookAuthNavigator: FacebookLoginController

    @Inject
    lateinit var twitterAuthNavigator: TwitterAccountManager

    @Inject
    lateinit var billingDialogDelegate: BillingDialogEventHandler

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Scoped to this fragment through ViewModelProvider(this), so every read returns the same
     * SettingAccountViewModel; onCreate reads it first.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingAccountViewModel::class.java)
    }

    /**
     * Uses the same factory and owner as viewModel; its events stream is routed to
     * onConfirmationDialogEventReceive in onViewCreated.
     */
    private val billingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * Nothing here sets it back to null, so a later onCreateView returns the root that was already
     * inflated instead of inflating again.
     */
    var binding: TitleToolbarSectionBinding? = null

    /**
     * Holds only the two link-result subscriptions made in onCreate and is disposed in onDestroy;
     * the one-off link and unlink calls are not added to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each action takes one of three routes: it starts a sign-in link flow, pushes a screen
     * through contentNavigator, or opens a URL from a string resource through externalNavigator.
     */
    private fun onNavigationEventReceive(event: SubscriptionModalAction) {
        // Calling confirmEnumerated on the when makes it an expression, so the compiler requires a
        // branch for every SubscriptionModalAction subtype. A new subtype will not compile until
        // it is handled here.
        when (event) {
            is SubscriptionModalAction.AcceptTerms -> {
                // The success callback is empty, and any error is passed to viewModel.handleError;
                // the returned disposable goes to dontDispose, not to compositeDisposable.
                facebookAuthNavigator.linkWithFacebook()
                    .subscribe({}, viewModel::handleError)
                    .dontDispose()
            }
            is SubscriptionModalAction.ContactSupport -> {
                appleAuthNavigator.linkApple()
                    .subscribe({}, viewModel::handleError)
                    .dontDispose()
            }
            is SubscriptionModalAction.Close -> with(BlockingUsersFragment.create()) {
                // Inside with, this is the new fragment, so the outer navigator needs the
                // qualified this@SettingAccountFragment.
                this@SettingAccountFragment.contentNavigator.addTo(this)
            }
            is SubscriptionModalAction.OpenTerms -> {
                with(SettingAccountEmailFragment.newInstance()) {
                    this@SettingAccountFragment.contentNavigator.addTo(this)
                }
            }
            is SubscriptionModalAction.ClosePlans -> {
                twitterAuthNavigator.link()
                    .subscribe({}, viewModel::handleError)
                    .dontDispose()
            }
            is SubscriptionModalAction.OpenPrivacy -> {
                // The URL is read from fm.awa.common.R string resources when the action is
                // handled, not cached.
                val url = getString(R.string.privacy_url)
                externalNavigator.openUrl(url)
            }
            is SubscriptionModalAction.RetryLoad -> {
                val url = getString(R.string.terms_url)
                externalNavigator.openUrl(url)
            }
            is SubscriptionModalAction.RestorePurchase -> {
                googleAuthNavigator.startGoogleLink()
                    .subscribe({}, viewModel::handleError)
                    .dontDispose()
            }
            is SubscriptionModalAction.ShowSubscriptionError -> {
                // Unlike the with blocks, this passes the new fragment directly to addTo.
                contentNavigator.addTo(SettingWebFragment.newInstance())
            }
            is SubscriptionModalAction.ShowLoading -> {
                // The login screen receives a bundle built with its default constructor.
                val bundle = SettingAccountLoginBundle()
                contentNavigator.addTo(SettingAccountLoginFragment.newInstance(bundle))
            }
            is SubscriptionModalAction.ShowBenefits -> {
                val navigator = contentNavigator
                // The fragment is created before the check, so it is built even when it is then
                // discarded.
                val fragment = MyProfileEditFragment.newInstance()
                // Skip the transition when the profile editor is already on screen
                val navigated = if (navigator.currentFragment is MyProfileEditFragment) {
                    false
                } else {
                    navigator.replace(fragment, NoOpReplaceBlock)
                    true
                }
                // The Boolean only turns the if into an expression. For example, when
                // currentFragment is already a MyProfileEditFragment, navigated is false, no
                // replace happens, and the value is dropped.
                navigated.ignoreReturnValue()
            }
            is SubscriptionModalAction.OpenSubscriptionPlans -> {
                val url = getString(R.string.guide_cancel_subscription)
                externalNavigator.openUrl(url)
            }
            is SubscriptionModalAction.DismissSubscriptionModal -> with(SubscriptionArtistDetailFragment.newInstance()) {
                // These last two branches call add, while the other screen pushes call addTo.
                this@SettingAccountFragment.contentNavigator.add(this)
            }
            is SubscriptionModalAction.ToSubscriptionModal -> with(SubscriptionModalFragment.newInstance(event.bundle)) {
                // The modal is built from the bundle carried by the event itself.
                this@SettingAccountFragment.contentNavigator.add(this)
            }
        }.confirmEnumerated()
    }

    /**
     * The when is an expression, so confirmEnumerated makes every SettingAccountDialogEvent
     * subtype need a branch. Eight branches queue a ConfirmationDialogFragment created with this
     * fragment as the first argument. PaymentProblem goes to the billing delegate, and Restore and
     * Cancel start purchases.
     */
    private fun onDialogEventReceive(event: SettingAccountDialogEvent) = when (event) {
        is SettingAccountDialogEvent.UnlinkGoogle -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.UnlinkGoogle(event.account))) {
            // The Google, Facebook and Twitter bundles carry event.account, while the Apple bundle
            // takes no argument.
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.UnlinkApple -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.UnlinkApple())) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.UnlinkFacebook -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.UnlinkFacebook(event.account))) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.UnlinkTwitter -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.UnlinkTwitter(event.account))) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.Refresh -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.AlreadyPurchasedOnBoku())) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.Retry -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.AlreadyPurchasedOnIOS())) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.Close -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.AlreadyPurchasedOnWeb())) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.Load -> with(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.ChangeArtistPlan())) {
            popUpNavigator.enqueuePopUp(this)
        }
        is SettingAccountDialogEvent.PaymentProblem -> {
            // The subscription notification is wrapped in a BillingDialogEvent.Notification and
            // handed on without a confirmation popup.
            billingDialogDelegate.handleEvent(BillingDialogEvent.Notification(event.subscriptionNotification))
        }
        is SettingAccountDialogEvent.Restore -> {
            // The purchase call needs the host activity; requireActivity throws
            // IllegalStateException if the fragment is not attached when the event arrives.
            viewModel.onPurchaseYearly(requireActivity())
        }
        is SettingAccountDialogEvent.Cancel -> {
            viewModel.onPurchaseMonthly(requireActivity())
        }
    }.confirmEnumerated()

    /**
     * Every handled bundle acts only when event.type is Positive. Any other button type, and any
     * bundle that falls to else, does nothing.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Inside with, this is the bundle, so when (this) can smart-cast it, and event stays
        // reachable for its button type.
        with(event.bundle) {
            when (this) {
                is ConfirmationDialogBundle.ChangeArtistPlan -> {
                    if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                        val url = getString(R.string.guide_change_artist_plan_url)
                        externalNavigator.openUrl(url)
                    }

                }
                is ConfirmationDialogBundle.UnlinkTwitter -> {
                    if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                        // On confirmation the unlink runs with the same empty-success,
                        // handleError-on-failure pattern as the link flows.
                        twitterAuthNavigator.unlink()
                            .subscribe({}, viewModel::handleError)
                            .dontDispose()
                    }
                }
                is ConfirmationDialogBundle.UnlinkFacebook -> {
                    if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                        facebookAuthNavigator.unlinkFacebook()
                            .subscribe({}, viewModel::handleError)
                            .dontDispose()
                    }
                }
                is ConfirmationDialogBundle.UnlinkApple -> {
                    if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                        appleAuthNavigator.unlinkApple()
                            .subscribe({}, viewModel::handleError)
                            .dontDispose()
                    }
                }
                is ConfirmationDialogBundle.UnlinkGoogle -> {
                    if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                        googleAuthNavigator.unlinkGoogleAccount()
                            .subscribe({}, viewModel::handleError)
                            .dontDispose()
                    }
                }
                is ConfirmationDialogBundle.AlreadyPurchasedOnWeb,
                is ConfirmationDialogBundle.AlreadyPurchasedOnBoku,
                is ConfirmationDialogBundle.AlreadyPurchasedOnIOS -> {
                    // All three already-purchased bundles share one branch and open the same
                    // change-plan guide URL.
                    if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                        val url = getString(R.string.guide_change_plan_url)
                        externalNavigator.openUrl(url)
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel, so the view model is created here and its
        // disposableObserver follows the fragment's lifecycle from onCreate on.
        with(viewModel) {
            lifecycle.addObserver(disposableObserver)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
        // ignoreElements drops every emitted link result and keeps only termination. doOnError
        // hands a failure to handleError, and the empty onError then consumes it, so RxJava does
        // not raise OnErrorNotImplementedException.
        compositeDisposable.add(
            googleAuthNavigator.observeLinkResult()
                .doOnError(viewModel::handleError)
                .ignoreElements()
                .subscribe({}, {})
        )
        compositeDisposable.add(
            appleAuthNavigator.observeLink()
                .doOnError(viewModel::handleError)
                .ignoreElements()
                .subscribe({}, {})
        )
    }

    /**
     * The layout is inflated only when no binding exists, and the binding is stored through also
     * before its root is returned. The layout comes from fm.awa.liverpool.R, while the strings
     * come from fm.awa.common.R.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val existingBinding = binding
        return if (existingBinding == null) {
            DataBindingUtil
                .inflate<TitleToolbarSectionBinding>(inflater, fm.awa.liverpool.R.layout.setting_account_fragment, container, false)
                .also { binding = it }
                .root
        } else {
            existingBinding.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The link-result subscriptions live from onCreate to onDestroy, so they outlive each view
        // and are cancelled only here.
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is null-checked, but onCreateView has always set it before this runs;
        // rightSection gets the whole view model and leftSection only its linkedProviders.
        binding?.rightSection = viewModel
        binding?.leftSection = viewModel.linkedProviders
        with(viewModel) {
            // The fragment's view, not the fragment itself, is the lifecycle owner.
            navigationEvent.observe(this@SettingAccountFragment.viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
            // Each handler is wrapped in EventObserver, whose own handling of the event is defined
            // outside this class.
            dialogEvent.observe(this@SettingAccountFragment.viewLifecycleOwner, EventObserver(::onDialogEventReceive))
            // This is inside with(viewModel) but refers to the separate billingViewModel property,
            // so confirmation results reach their handler while the view exists.
            billingViewModel.events.observe(this@SettingAccountFragment.viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
        }
    }
}
