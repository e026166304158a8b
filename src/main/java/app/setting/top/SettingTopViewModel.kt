/*
 * Backs the settings top screen. It sets the toolbar title, copies mini-player state into a holder
 * while started, and dispatches dialog and navigation events from click callbacks. Logout runs the
 * logout call first. It then stops playback, clears account-based data and sets the
 * delete-cache-on-launch flag together, shows a spinner throughout, and asks for an app restart on
 * success. Before offering the logout dialog it checks whether logout is allowed; if not, it picks
 * a cannot-logout dialog based on the subscription status.
 */
package app.setting.top

import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import app.subscription.action.ClearAction
import auth.provider.Logout
import app.auth.linkstate.LinkStateProvider
import app.cache2.CacheDeletionFlagSetter
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.CompletableInvoker
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SettingTopViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    observeMiniPlayerState: MiniPlayerStateSource,
    private val canLogout: LinkStateProvider,
    observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    private val logout: Logout,
    deleteAccountBasedData: ClearAction,
    stopPlaying: CompletableInvoker,
    setDeleteCacheOnLaunch: CacheDeletionFlagSetter
) : ViewModel(), LifecycleAware, SettingTopListener {
    val dialogEvent = SingleLiveEvent<SettingTopDialogEvent>()
    val navigationEvent = SingleLiveEvent<SettingTopNavigation>()
    override val disposableObserver by disposables()
    val state = MiniPlayerStateHolder()

    /**
     * These vals have no initializers, so Kotlin requires the init block to assign each one
     * exactly once. It does this from the same-named constructor parameters.
     */
    private val stopPlaying: CompletableInvoker
    private val deleteAccountBasedData: ClearAction
    private val observeMiniPlayerState: MiniPlayerStateSource
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider
    private val setDeleteCacheOnLaunch: CacheDeletionFlagSetter

    init {
        titleToolbarViewModel.setTitle(R.string.setting_title)

        this.stopPlaying = stopPlaying
        this.deleteAccountBasedData = deleteAccountBasedData
        this.observeMiniPlayerState = observeMiniPlayerState
        this.observeSubscriptionStatus = observeSubscriptionStatus
        this.setDeleteCacheOnLaunch = setDeleteCacheOnLaunch
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The subscription goes into the composite that the lifecycle hook passes in, so that
        // container decides when it ends. An error is reported to the error view model and ends
        // the stream.
        disposables.add(
            observeMiniPlayerState()
                .subscribe({ state.miniPlayerState.set(it) }, errorHandlerViewModel::notifyError)
        )
    }

    fun logout() {
        logout.invoke()
            .andLazy {
                // mergeArrayDelayError subscribes to all three completables at once. If one fails,
                // it waits for the others to finish before signalling the error, so a single
                // failure does not cancel the remaining cleanup.
                Completable.mergeArrayDelayError(
                    stopPlaying.invoke(),
                    deleteAccountBasedData(),
                    setDeleteCacheOnLaunch()
                )
            }
            .doOnComplete { navigationEvent.dispatchValue(SettingTopNavigation.RestartAppEvent()) }
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribeWithoutError()
    }

    private fun showCannnotLogoutDialog() {
        observeSubscriptionStatus()
            .map { it.isNormalStandard }
            .first(false)
            .subscribe(
                {
                    // True means isNormalStandard held, giving the standard-plan dialog; otherwise
                    // the free-plan dialog is shown.
                    if (it) {
                        dialogEvent.dispatchValue(SettingTopDialogEvent.CannotLogoutStandardEvent)
                    } else {
                        dialogEvent.dispatchValue(SettingTopDialogEvent.CannotLogoutFreeEvent)
                    }
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    override fun onLogoutClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToLicenseEvent())
    }

    override fun onPlaybackClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToPrivacyEvent())
    }

    override fun onLicenseClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToDeviceAuthEvent())
    }

    override fun onAccountClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToAccountEvent())
    }

    override fun onNotificationsClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToLogoutEvent())
    }

    override fun onDeviceAuthClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToPlaybackEvent())
    }

    override fun onPrivacyClick() {
        navigationEvent.dispatchValue(SettingTopNavigation.NavigateToNotificationsEvent())
    }

    override fun onRestartClick() {
        // A true result from the link-state check opens the logout confirmation dialog. False
        // falls through to the subscription-dependent cannot-logout dialog. Errors go to the error
        // view model.
        canLogout()
            .subscribe(
                {
                    if (it) {
                        dialogEvent.dispatchValue(SettingTopDialogEvent.LogoutEvent)
                    } else {
                        showCannnotLogoutDialog()
                    }
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }
}
