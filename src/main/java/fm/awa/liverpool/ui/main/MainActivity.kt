/*
 * Hosts the app's main screen and acts as a switchboard: injected view models publish events
 * through LiveData, and each stream is observed here and handed to a matching navigator or
 * delegate. onCreate has a fixed order: it records any pending link, ties each view model's
 * disposableObserver to the lifecycle, binds the layout, registers the fragment-change listener,
 * subscribes to every event stream, and adds the home fragment only on a fresh start. The binding
 * and miniPlayerFragment fields are filled in onCreate and then read by the fragment-change
 * listener, back handling and menu events. Back presses are tried in turn by the loading state,
 * the menu, and visible ConditionCheck fragments before the default behaviour.
 */
package fm.awa.liverpool.ui.main

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.liverpool.R
import app.ui.binding.MenuScreenBinding
import app.events.EventObserver
import app.auth.apple.AppleAuthController
import app.auth.apple.FacebookLoginController
import app.auth.apple.GoogleAuthCoordinator
import app.auth.apple.TwitterAccountManager
import app.billing.dialog.BillingDialogEventHandler
import app.billing.dialog.BillingDialogViewModel
import app.billing.restore.BillingRestoreViewModel
import app.billing.restore.RestoreEventListener
import fm.awa.liverpool.ui.comment.cache.CommentCacheInvalidator
import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import app.launch.NoOpTransactionBlock
import data.clear.DataClearEventListener
import data.clear.DataClearViewModel
import app.deeplink.AppLinkRouter
import app.deeplink.ConditionCheck
import app.deeplink.MainEvent
import app.deeplink.MainUiMarker
import app.deeplink.MainViewModel
import app.deeplink.VolumeFadeViewModel
import app.deeplink2.DeepLinkNavigator
import app.download.dialog.DownloadStorageDialogHandler
import app.download.dialog.DownloadStorageViewModel
import app.download.popup.DownloadStateViewModel
import app.download.popup.DownloadStorageEventListener
import app.emergency2.EmergencyEntryViewModel
import app.emergency2.EmergencyNavigator
import app.player.binder.d.FavoriteToastRouter
import app.player.binder.d.FavoriteToastViewModel
import app.guide2.GuideHost
import fm.awa.liverpool.ui.home.HomeBundle
import app.feed.ui.HomeFragment
import fm.awa.liverpool.ui.interstitial.InterstitialDialogBundle
import app.player.injection.service.InterstitialDialogFragment
import app.player.injection.service.isDismissible
import app.loading.LoadingViewModel
import app.ui.screenevent.ScreenEventListener
import app.ui.screenevent.ScreenViewModel
import f.a.g.p.maintenance.MaintenanceNavigator
import f.a.g.p.maintenance.MaintenanceViewModel
import app.menu.MenuOperation
import app.menu.MenuPresenter
import fm.awa.liverpool.ui.menu.MenuViewModel
import app.miniplayer.ui.Marker
import f.a.g.p.network.NetworkDialogEventHandler
import f.a.g.p.network.OfflineExpiryViewModel
import fm.awa.liverpool.ui.player.mini.MiniPlayerFragment
import ui.popup.DismissablePopUp
import ui.popup.PopUpManager
import ui.popup.PopUpProvider
import f.a.g.p.restriction.RestrictionNavigationHandler
import f.a.g.p.restriction.RestrictionViewModel
import app.ui.review.ReviewFlow
import app.inview.InViewLifecycle
import app.share.dialog.lazyShareLauncher
import app.feedback.FeedbackEventHandler
import app.feedback.FeedbackViewModel
import app.feedback.SnackbarPresenter
import fm.awa.liverpool.ui.subscription.modal_simple.SimpleSubscriptionModalBundle
import app.player.binder.x1.g.SimpleSubscriptionModalFragment
import app.player.binder.z1.ToolbarEvent
import app.player.binder.z1.ToolbarViewModel
import app.update.required.UpdateRequiredNavigator
import app.update.required.UpdateRequiredViewModel
import fm.awa.liverpool.util.RealmLifecycleObserver
import javax.inject.Inject

class MainActivity : dagger.android.support.DaggerAppCompatActivity(), MenuOperation, PopUpProvider, AppStoreNavigatorProvider {

    companion object {
        /**
         * Extra key under which createIntent stores the MainBundle and onCreate reads it back.
         */
        private const val KEY_BUNDLE = "key.bundle"

        /**
         * CLEAR_TASK combined with NEW_TASK throws away the existing task, so the new activity
         * becomes its root. A null bundle means there is no pending link, and onCreate then treats
         * the start as an initial launch.
         */
        fun createIntent(context: Context, bundle: MainBundle? = null): Intent {
            return Intent(context, MainActivity::class.java)
                .putExtra(KEY_BUNDLE, bundle)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * The factory is passed as a lambda rather than a value, so reading it can happen after
     * injection has filled the lateinit field.
     */
    private val shareDelegate by lazyShareLauncher { viewModelFactory }

    /**
     * Null until onCreate binds the layout, so every use goes through a safe call.
     */
    private var binding: MenuScreenBinding? = null

    /**
     * Looked up in onCreate. Until then the fragment listener and the menu-visibility events skip
     * it through safe calls.
     */
    private var miniPlayerFragment: MiniPlayerFragment? = null

    @Inject
    lateinit var realmObserver: RealmLifecycleObserver

    @Inject
    lateinit var popUpLifecycleObserver: DismissablePopUp

    /**
     * Nothing in this class assigns it. While it is null, dispatchTouchEvent falls straight
     * through to normal dispatch.
     */
    var gestureDetector: GestureDetectorCompat? = null

    @Inject
    lateinit var commentCacheInvalidator: CommentCacheInvalidator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var animationViewModel: VolumeFadeViewModel

    @Inject
    lateinit var toolbarViewModel: ToolbarViewModel

    @Inject
    lateinit var menuViewModel: MenuViewModel

    @Inject
    lateinit var loadingSpinnerViewModel: LoadingViewModel

    @Inject
    internal lateinit var billingViewModel: BillingDialogViewModel

    @Inject
    lateinit var networkViewModel: OfflineExpiryViewModel

    @Inject
    lateinit var snackbarViewModel: FeedbackViewModel

    @Inject
    internal lateinit var restrictionViewModel: RestrictionViewModel

    @Inject
    lateinit var favoriteToastViewModel: FavoriteToastViewModel

    @Inject
    internal lateinit var maintenanceViewModel: MaintenanceViewModel

    @Inject
    lateinit var updateRequiredViewModel: UpdateRequiredViewModel

    @Inject
    lateinit var emergencyViewModel: EmergencyEntryViewModel

    @Inject
    lateinit var billingRestoreViewModel: BillingRestoreViewModel

    @Inject
    lateinit var supportKeyViewModel: DownloadStateViewModel

    @Inject
    lateinit var dataClearDialogViewModel: DataClearViewModel

    @Inject
    lateinit var downloadStorageViewModel: DownloadStorageViewModel

    @Inject
    lateinit var guideViewRequestDelegate: GuideHost

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    /**
     * Returns the same instance as popUpNavigator, exposed under a second name.
     */
    val popUpManager: PopUpManager
        get() = popUpNavigator

    /**
     * Returns the same instance as externalNavigator.
     */
    val appStoreNavigator: AppStoreNavigator
        get() = externalNavigator

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var appLinkNavigator: AppLinkRouter

    @Inject
    internal lateinit var menuNavigator: MenuPresenter

    @Inject
    lateinit var snackbarNavigator: SnackbarPresenter

    @Inject
    lateinit var updateRequiredNavigator: UpdateRequiredNavigator

    @Inject
    lateinit var emergencyNavigator: EmergencyNavigator

    @Inject
    lateinit var billingDialogDelegate: BillingDialogEventHandler

    @Inject
    lateinit var billingRestoreDelegate: RestoreEventListener

    @Inject
    lateinit var networkDialogDelegate: NetworkDialogEventHandler

    @Inject
    internal lateinit var restrictionDialogDelegate: RestrictionNavigationHandler

    @Inject
    lateinit var favoriteToastDelegate: FavoriteToastRouter

    @Inject
    lateinit var downloadStorageDialogDelegate: DownloadStorageDialogHandler

    @Inject
    lateinit var snackbarActionEventDelegate: FeedbackEventHandler

    @Inject
    internal lateinit var maintenanceNavigator: MaintenanceNavigator

    @Inject
    lateinit var facebookAuthNavigator: FacebookLoginController

    @Inject
    lateinit var appleAuthNavigator: AppleAuthController

    @Inject
    lateinit var googleAuthNavigator: GoogleAuthCoordinator

    @Inject
    lateinit var twitterAuthNavigator: TwitterAccountManager

    @Inject
    lateinit var supportKeyDialogDelegate: DownloadStorageEventListener

    @Inject
    lateinit var dataClearDialogDelegate: DataClearEventListener

    @Inject
    lateinit var logoutViewModel: ScreenViewModel

    @Inject
    lateinit var logoutEventDelegate: ScreenEventListener

    @Inject
    lateinit var screenPoppedEventHandler: InViewLifecycle

    @Inject
    lateinit var inAppReviewNavigator: ReviewFlow

    /**
     * Kept in a field so onDestroy can remove exactly the instance that onCreate registered. The
     * mini player shows only for a fragment that is a Marker and not a MainUiMarker. A fragment
     * implementing both gives false, and one implementing neither also gives false. Thumbnail
     * jacket mode is set only when the change comes with isTransitApp and the mini player is
     * visible.
     */
    private val fragmentChangeListener = { fragment: Fragment, isTransitApp: Boolean ->
        var shouldShow = fragment !is MainUiMarker && fragment is Marker
        miniPlayerFragment?.setShouldShown(shouldShow)
        if (isTransitApp && shouldShow) {
            viewModel.setThumbnailJacketMode()
        }

        popUpLifecycleObserver.dismissNow()
        menuNavigator.updateMenuSelection(fragment)
    }

    /**
     * MenuOperation callback that collapses the menu view. It does nothing before the binding
     * exists.
     */
    override fun close() {
        binding?.menuView?.collapse()
    }

    /**
     * Expands the menu view, the reverse of close.
     */
    override fun back() {
        binding?.menuView?.expand()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // orFalse turns a missing detector's null into false. If the detector reports the event as
        // consumed, super is not called, so views never see that touch.
        return gestureDetector?.onTouchEvent(event).orFalse() || super.dispatchTouchEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // super runs first, then every result is passed to all four auth controllers, whatever the
        // request code.
        googleAuthNavigator.onActivityResult(requestCode, resultCode, data)
        appleAuthNavigator.onActivityResult(requestCode, resultCode, data)
        facebookAuthNavigator.onActivityResult(requestCode, resultCode, data)
        twitterAuthNavigator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While the loading indicator is up, back is swallowed entirely and none of the later
        // checks run.
        if (loadingSpinnerViewModel.loading.get()) return

        // An expanded menu takes the back press and toggles itself, so the activity does not
        // navigate away.
        if (binding?.menuView?.isExpanded() == true) {
            menuViewModel.navigateToggle()
            return
        }

        // Reversing puts the most recently added fragment first. firstOrNull stops at the first
        // match, so check() is called only until one visible ConditionCheck returns true. For
        // example, with fragments [home, detail] where detail is visible and its check() returns
        // true, the press is consumed and home is never asked.
        supportFragmentManager.fragments
            .reversed()
            .firstOrNull {
                it.isVisible && it is ConditionCheck && it.check()
            }?.let {
                // handled
                return
            }

        // Reached only if no earlier step consumed the press.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hardware volume keys adjust the music stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC

        val bundle = intent?.getParcelableExtra<MainBundle>(KEY_BUNDLE)
        // The link is taken only when there is no saved state. After recreation it is null, so a
        // link already handled is not acted on again.
        val pendingLinkType = if (savedInstanceState == null) {
            bundle?.linkType
        } else {
            null
        }
        viewModel.setPendingLinkType(pendingLinkType)

        // Registered before the view models are bound or observed, so each one's
        // disposableObserver follows the activity lifecycle from the start.
        with(lifecycle) {
            addObserver(realmObserver)
            addObserver(popUpLifecycleObserver)
            addObserver(viewModel.disposableObserver)
            addObserver(animationViewModel.disposableObserver)
            addObserver(toolbarViewModel.disposableObserver)
            addObserver(menuViewModel.disposableObserver)
            addObserver(billingViewModel.disposableObserver)
            addObserver(networkViewModel.disposableObserver)
            addObserver(restrictionViewModel.disposableObserver)
            addObserver(maintenanceViewModel.disposableObserver)
            addObserver(updateRequiredViewModel.disposableObserver)
            addObserver(emergencyViewModel.disposableObserver)
            addObserver(supportKeyViewModel.disposableObserver)
            addObserver(dataClearDialogViewModel.disposableObserver)
            addObserver(downloadStorageViewModel.disposableObserver)
            addObserver(guideViewRequestDelegate.guideViewModel.disposableObserver)
        }

        // Binds the view models to the layout's variables. The binding is kept in a field for the
        // menu expand/collapse calls.
        binding = DataBindingUtil.setContentView<MenuScreenBinding>(this, R.layout.main_activity)?.apply {
            nowPlayingState = viewModel
            queueState = animationViewModel
            menuViewModel = this@MainActivity.menuViewModel
            guideState = loadingSpinnerViewModel
            infoState = guideViewRequestDelegate.guideViewModel
        }

        // A non-nullable cast, so a missing or different fragment in that slot throws here rather
        // than later.
        miniPlayerFragment = supportFragmentManager.findFragmentById(R.id.miniPlayer) as MiniPlayerFragment
        // Paired with removeListener in onDestroy. Without that, the navigator would keep a
        // reference to this destroyed activity.
        contentNavigator.addListener(fragmentChangeListener)
        screenPoppedEventHandler.register()

        // ########## observe

        viewModel.getMainEvents().observe(this, EventObserver(::onEventReceive))
        // Each stream is observed with this activity as owner. LiveData therefore delivers only
        // while the activity is at least started, and drops the observer on destroy.
        toolbarViewModel.events.observe(this, EventObserver(::onNavigationEventReceive))
        menuViewModel.navigationEvents.observe(this, EventObserver(menuNavigator::handleEvent))
        billingViewModel.events.observe(this, EventObserver(billingDialogDelegate::handleEvent))
        networkViewModel.dialogEvent.observe(this, EventObserver(networkDialogDelegate::handleEvent))
        snackbarViewModel.notifications.observe(this, EventObserver(snackbarNavigator::show))
        // A lambda is needed here because the action handler also takes shareDelegate, which a
        // plain method reference cannot supply.
        snackbarViewModel.actionEvents.observe(this, EventObserver {
            snackbarActionEventDelegate.handle(shareDelegate, it)
        })
        restrictionViewModel.dialogEvent.observe(this, EventObserver(restrictionDialogDelegate::handle))
        favoriteToastViewModel.liveEvent.observe(this, EventObserver(favoriteToastDelegate::onEvent))
        maintenanceViewModel.navigationEvent.observe(this, EventObserver(maintenanceNavigator::onEvent))
        updateRequiredViewModel.events.observe(this, EventObserver(updateRequiredNavigator::handleEvent))
        emergencyViewModel.navigationEvent.observe(this, EventObserver(emergencyNavigator::handleEvent))
        billingRestoreViewModel.event.observe(this, EventObserver(billingRestoreDelegate::handleEvent))
        supportKeyViewModel.eventSubject.observe(this, EventObserver(supportKeyDialogDelegate::onEvent))
        guideViewRequestDelegate.guideViewModel.requestEvent.observe(this, EventObserver(guideViewRequestDelegate::handleEvent))
        dataClearDialogViewModel.dialogEvent.observe(this, EventObserver(dataClearDialogDelegate::onDataClearEvent))
        logoutViewModel.screenEvents.observe(this, EventObserver(logoutEventDelegate::onScreenEvent))
        logoutViewModel.rebootEvents.observe(this, EventObserver(logoutEventDelegate::onRebootEvent))
        downloadStorageViewModel.events.observe(this, EventObserver(downloadStorageDialogDelegate::handleEvent))

        // On a fresh start, home is added without a back-stack entry, so it is the base screen.
        // orTrue treats a missing bundle or flag as an initial launch. On recreation the fragment
        // manager restores fragments itself, and only the menu state is read back.
        if (savedInstanceState == null) {
            val home = HomeBundle(null, initialLaunch = bundle?.initialLaunch.orTrue())
            contentNavigator.doAdd(HomeFragment.newInstance(home)) { setAddToBackStack(false) }
        } else {
            menuViewModel.restoreState(savedInstanceState)
        }

        // Runs on every onCreate, including recreation after a configuration change.
        checkGooglePlayServices()

        // The returned subscription is not stored, so it is not tied to the activity lifecycle.
        inAppReviewNavigator.requestReviewSoon().subscribeWithoutError()
    }

    override fun onDestroy() {
        // Listeners are detached before super.onDestroy, while commentCacheInvalidator is notified
        // after it.
        contentNavigator.removeListener(fragmentChangeListener)
        screenPoppedEventHandler.onDestroy()
        super.onDestroy()
        commentCacheInvalidator.onDestroy(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the menu state goes into the same bundle that onCreate later
        // passes to restoreState.
        menuViewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun onEventReceive(event: MainEvent) {
        // Dispatches each MainEvent. The awa-link case navigates only when the link carries a deep
        // link. Event types without a branch are ignored by else.
        when (event) {
            is MainEvent.ToDeepLink -> {
                deepLinkNavigator.navigateTo(event.linkType.uri)
            }
            is MainEvent.ToAppLink -> {
                appLinkNavigator.navigate(event.linkType.uri)
            }
            is MainEvent.ToAwaLink -> {
                event.linkType.awaLink.deepLink?.let {
                    deepLinkNavigator.navigateTo(it)
                }
            }
            is MainEvent.ToSimpleSubscriptionModal -> {
                // The modal fragment is built even when it ends up not being added.
                val simpleSubscriptionModalBundle = SimpleSubscriptionModalBundle(event.hasFreeTrial)
                val simpleSubscriptionModalFragment = SimpleSubscriptionModalFragment.newInstance(simpleSubscriptionModalBundle)
                // Skipped when the modal is already the current content fragment, so repeated
                // events do not stack duplicates.
                if (contentNavigator.findContentFragment() !is SimpleSubscriptionModalFragment) {
                    contentNavigator.doAdd(simpleSubscriptionModalFragment, NoOpTransactionBlock)
                } else Unit
            }
            is MainEvent.Interstitial -> {
                // Queued only if no interstitial is currently showing and the content navigator
                // reports that it can be dismissed. Otherwise the event is dropped rather than
                // deferred.
                if (popUpNavigator.currentPopUp !is InterstitialDialogFragment && contentNavigator.isDismissible()) {
                    popUpNavigator.enqueuePopUp(InterstitialDialogFragment.newInstance(InterstitialDialogBundle(event.content)))
                } else Unit
            }
            is MainEvent.ChangeMenuAndMiniPlayerVisibility -> {
                // Menu and mini player are always shown or hidden together. This can override what
                // fragmentChangeListener last chose for the mini player.
                if (event.visibility) {
                    menuViewModel.showMenu()
                    miniPlayerFragment?.setShouldShown(true)
                } else {
                    menuViewModel.hideMenu()
                    miniPlayerFragment?.setShouldShown(false)
                }
            }
            else -> Unit
        }.let {}
    }

    /**
     * The trailing let makes the when an expression, so Kotlin checks that every ToolbarEvent
     * subtype is handled.
     */
    private fun onNavigationEventReceive(event: ToolbarEvent) {
        // Toolbar back goes straight to contentNavigator.goBack, without the loading, menu and
        // ConditionCheck checks that onBackPressed applies.
        when (event) {
            is ToolbarEvent.BackEvent -> contentNavigator.goBack()
        }.let { }
    }

    private fun checkGooglePlayServices() {
        val googleApi = GoogleApiAvailability.getInstance()
        val newVersionStatus = googleApi.isGooglePlayServicesAvailable(this)
        // Only these four statuses count as unavailable. Every other status, including success,
        // counts as available and triggers nothing.
        val isAvailable = when (newVersionStatus) {
            ConnectionResult.SERVICE_MISSING, // 1
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, // 2
            ConnectionResult.SERVICE_DISABLED, // 3
            ConnectionResult.SERVICE_INVALID, // 9
            -> false
            else -> true
        }

        if (!isAvailable) {
            timber.log.Timber.v("Google Play Services is not available or is old version.")
            // The task's outcome is only logged. There is no retry, and startup does not wait for
            // it.
            googleApi.makeGooglePlayServicesAvailable(this)
                .addOnCompleteListener { task -> onPlayServicesUpdateComplete(task) }
        }
    }

    /**
     * Called from the completion listener whether or not the update succeeded. The exception is
     * logged only on failure.
     */
    private fun onPlayServicesUpdateComplete(task: Task<*>) {
        if (task.isSuccessful) {
            timber.log.Timber.v("Google Play Services has been updated successfully.")
        } else {
            timber.log.Timber.e(task.exception, "Google Play Services could not be updated.")
        }
    }
}
