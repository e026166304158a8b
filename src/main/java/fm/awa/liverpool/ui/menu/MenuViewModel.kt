package fm.awa.liverpool.ui.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.analytics.screen.ScreenId
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.cast.dto.CastingState
import fm.awa.data.guide.dto.GuideType
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.analytics.factory.ScreenAction
import app.analytics.factory.ScreenSyncAction
import app.analytics.factory.SendClickLog
import f.a.g.k.cast.CastingStateProvider
import app.download.content.PendingDownloadStatAction
import app.download.query2.PendingDownloadStatSource
import app.miniplayer.query.MiniPlayerStateSource
import f.a.g.k.notification.megaphone.NotificationStatSource
import f.a.g.k.notification.megaphone.ServiceNotificationSource
import app.notification.usecase.ServiceNotificationProvider
import app.notification.usecase.UnreadMegaphoneCountProvider
import app.notification.usecase.UnreadNotificationCountFlowableProvider
import app.subscription.ui.command.SubscriptionSyncProvider
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.startdiscovery.display.PreStandardTermMessageSource
import app.user.profile2.UserProfileSource
import app.user.session.CurrentUserProfileProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.download.DownloadStatusView
import app.menu.MenuEvent
import app.player.trialstate.PlaybackTimeState
import app.guide2.GuideViewModel
import app.deeplink.VolumeFadeViewModel
import fm.awa.liverpool.ui.menu.content.MenuItemsView
import app.player.toolbar.theme.ToolbarTheme
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import fm.awa.liverpool.ui.toolbar.app_bar.BottomAppBarView
import fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import app.subscription.model.Subscription
import f.a.e.i3.user.model.UserProfileEntity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class MenuViewModel
constructor(
    private val mainAnimationViewModel: VolumeFadeViewModel,
    private val guideViewModel: GuideViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeUnreadNotificationCount: UnreadNotificationCountFlowableProvider,
    private val observeUnreadMegaphoneCount: UnreadMegaphoneCountProvider,
    private val observePendingDownloadStat: PendingDownloadStatSource,
    private val syncPendingDownloadStatIfNeeded: PendingDownloadStatAction,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val syncMyProfile: UserProfileSource,
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    private val syncSubscriptionStatus: SubscriptionSyncProvider,
    private val observeCastingState : CastingStateProvider,
    private val getPreStandardTermMessage: PreStandardTermMessageSource,
    private val syncUnreadNotificationCount: NotificationStatSource,
    private val markServiceNotificationAsRead: ServiceNotificationSource,
    private val getUnreadServiceNotification: ServiceNotificationProvider,
    private val sendClickLog: SendClickLog,
    private val setCurrentScreen : ScreenAction,
    private val notifyScreenBack : ScreenSyncAction
) : ViewModel(),
    LifecycleAware,
    ToolbarTheme.ToolbarState,
    BottomAppBarView.BottomAppBarListener,
    MenuAppBarView.MenuAppBarListener,
    MenuView.MenuListener {

    // region LifecycleAware

    override val disposableObserver by disposables() // Disposable for this viewModel's view

    // endregion

    private val shown = ObservableBoolean(true)

    // This backs closeVisible, so writes through either name change the same field.
    val hasUnreadBadge = ObservableBoolean()

    override val downloadStatus = ObservableField(DownloadStatusView.DownloadStatus.NONE)

    val myProfile = ObservableField<UserProfileEntity>()

    val selectedMenuItem = ObservableField<MenuItemsView.MenuSection?>(MenuItemsView.MenuSection.HOME)

    // This starts as NoLimit, so no caption is fetched until the first subscription status
    // arrives.
    val subscriptionState = ObservableField<PlaybackTimeState>(PlaybackTimeState.NoLimit)

    val standardTermCaption = ObservableField<StringResource>()

    val unreadCount = ObservableInt()

    val navigationEvents = SingleLiveEvent<MenuEvent>()

    val hasNews = ObservableBoolean()
    // This backs downloadVisible.
    val castingAvailable = ObservableBoolean()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    // This backs spinnerVisible.
    val hasSubscription = ObservableBoolean(false)

    private var pendingNotification: ServiceNotification? = null

    fun getShown(): ObservableBoolean {
        return shown
    }

    // This runs once per onCreate, not on every start.
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        syncPendingDownloadStatIfNeeded().subscribeWithoutError()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.add(
            observeUnreadNotificationCount()
                .combineLatest(observeUnreadMegaphoneCount())
                .subscribe(
                    { (unreadNotificationCount, unreadMegaphoneCount) ->
                        val nUnreadCount = unreadNotificationCount + unreadMegaphoneCount
                        unreadCount.set(nUnreadCount)
                        // closeVisible is a getter for hasUnreadBadge, so this sets the unread
                        // badge. It shows whenever the combined count is above zero.
                        closeVisible.set(nUnreadCount > 0)
                    },
                    Timber::e
                )
        )

        disposables.add(
            observePendingDownloadStat()
                .subscribe(
                    {
                        // Aborted downloads take precedence over pending ones. With 1 aborted and
                        // 3 total the status is ABORT. With 0 aborted and 3 total it is PENDING,
                        // and with 0 total it is NONE.
                        val nDownloadStatus = when {
                            it.abortedCount > 0L -> DownloadStatusView.DownloadStatus.ABORT
                            it.totalCount > 0L   -> DownloadStatusView.DownloadStatus.PENDING
                            else                 -> DownloadStatusView.DownloadStatus.NONE
                        }
                        downloadStatus.set(nDownloadStatus)
                    },
                    Timber::e
                )
        )

        disposables.add(
            observeMiniPlayerState().subscribe(
                {
                    miniPlayerState.set(it)
                },
                Timber::e
            )
        )

        // An empty profile list clears myProfile to null.
        disposables.add(
            observeMyProfile.invoke().subscribe(
                { myProfile.set(it.firstOrNull()) },
                Timber::e
            )
        )

        disposables.add(
            observeSubscriptionStatus().subscribe(
                { subscription ->
                    applySubscriptionStatus(subscription)
                },
                Timber::e
            )
        )

        // downloadVisible is a getter for castingAvailable. Every casting state except
        // NO_DEVICES_AVAILABLE counts as available.
        disposables.add(
            observeCastingState.invoke().subscribe(
                { castingState ->
                    downloadVisible.set(castingState != CastingState.NO_DEVICES_AVAILABLE)
                },
                Timber::e
            )
        )

        syncMyProfile()
            .subscribeWithoutError()
    }

    override fun onResume(disposables: CompositeDisposable) {
        syncUnreadNotificationCount()
            .subscribeWithoutError()

        // hasNews is only ever set to true here, and onTrialClick is the only place it goes back
        // to false. Each emission replaces the pending notification, so only the latest one is
        // marked read.
        disposables.add(
            getUnreadServiceNotification()
                .subscribe(
                    {
                        hasNews.set(true)
                        pendingNotification = it
                    },
                    Timber::e
                )
        )
    }

    // region BottomAppBarView.BottomAppBarListener

    override val closeVisible: ObservableBoolean
        get() = hasUnreadBadge

    override val downloadVisible: ObservableBoolean
        get() = castingAvailable

    override val spinnerVisible: ObservableBoolean
        get() = hasSubscription

    override fun onAppBarClick() {
        sendClickLog(ClickFactorContent.BottomAppBarBar).subscribeWithoutError()
        showBottomMenuGuide()
    }

    override fun onNavigate() {
        sendClickLog(ClickFactorContent.BottomAppBarBarMenu).subscribeWithoutError()
        showBottomMenuGuide()
    }

    override fun onDismissClick() {
        sendClickLog(ClickFactorContent.BottomAppBarBarArtistPacks).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenPlaybackScreen)
    }

    override fun onRetryClick() {
        sendClickLog(ClickFactorContent.BottomAppBarBarSearch).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenSearchScreen)
    }

    override fun onCancelClick() {
        sendClickLog(ClickFactorContent.BottomAppBarBarDownloadProgress).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenQueue)
    }

    //endregion

    // region MenuAppBarView.MenuAppBarListener

    override fun onSubscriptionClick() {
        sendClickLog(ClickFactorContent.MenuRegister).subscribeWithoutError()
        // No auth callback and no yearly campaign, so this is a user-initiated modal.
        val bundle = SubscriptionModalBundle(isYearlyCampaign = false)
        navigationEvents.dispatchValue(MenuEvent.ToSubscriptionModal(bundle))
    }

    //endregion

    // region MenuView.MenuListener

    override fun onMenuExpanded() {
        // A fresh status reaches the UI through the observer started in onStart, not through this
        // call.
        syncSubscriptionStatus().subscribeWithoutError()
        setCurrentScreen.logScreen(ScreenId.MENU, null).subscribeWithoutError()
    }

    override fun onMenuCollapsed() {
        notifyScreenBack.logScreenSync(ScreenId.MENU, null).subscribeWithoutError()
    }

    override fun onMenuDismissed() {
        sendClickLog(ClickFactorContent.MenuUserDetail).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenMyProfile)
    }

    override fun onHomeClick() {
        sendClickLog(ClickFactorContent.MenuHome).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenHomeScreen)
    }

    override fun onSettingsClick() {
        sendClickLog(ClickFactorContent.MenuSettings).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenSettingsScreen)
    }

    override fun onTrialClick() {
        sendClickLog(ClickFactorContent.MenuNews).subscribeWithoutError()

        // The notification is cleared after being marked, so repeated clicks do not mark it again
        // until onResume delivers a new one.
        pendingNotification?.let {
            markServiceNotificationAsRead.consume(it).subscribeWithoutError()
            pendingNotification = null
        }

        // The flag is cleared even when there was no pending notification.
        hasNews.set(false)
        navigationEvents.dispatchValue(MenuEvent.OpenNews)
    }

    override fun onSignUpClick() {
        sendClickLog(ClickFactorContent.MenuNotification).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenTopCharts)
    }

    override fun onLoginClick() {
        sendClickLog(ClickFactorContent.MenuLibrary).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenLibrary)
    }

    override fun onLibraryClick() {
        sendClickLog(ClickFactorContent.MenuMyPlaylists).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenMyPlaylists)
    }

    override fun onPlaylistsClick() {
        sendClickLog(ClickFactorContent.MenuFavorites).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenFavorites)
    }

    override fun onFavoritesClick() {
        sendClickLog(ClickFactorContent.MenuHelp).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenHelp)
    }

    override fun onAccountDetailClick() {
        sendClickLog(ClickFactorContent.MenuLoginWithOther).subscribeWithoutError()
        navigationEvents.dispatchValue(MenuEvent.OpenAccountLogin)
    }

    // The drawer slide offset is passed unchanged as the volume value.
    override fun onSlide(slideOffset: Float) {
        mainAnimationViewModel.applyVolume(slideOffset)
    }

    override fun onDismiss() {
        sendClickLog(ClickFactorContent.MenuTogglePage).subscribeWithoutError()
        navigateToggle()
    }

    //endregion

    fun navigateToggle() = navigationEvents.dispatchValue(MenuEvent.Close)

    // The guide is marked completed before Back is dispatched, so both app bar clicks also count
    // as finishing the bottom menu guide.
    fun showBottomMenuGuide() {
        guideViewModel.markCompleted(GuideType.HOME_BOTTOM_MENU)
        navigationEvents.dispatchValue(MenuEvent.Back)
    }

    fun selectMenuItem(item: MenuItemsView.MenuSection?) {
        selectedMenuItem.set(item)
    }

    fun applySubscriptionStatus(subscription: Subscription?) {
        val state = PlaybackTimeState.create(subscription)
        subscriptionState.set(state)
        // spinnerVisible is a getter for hasSubscription, so this flag tracks the artist plan
        // only. A null subscription gives false.
        spinnerVisible.set(subscription?.isArtistPlan.orFalse())

        // Only plans with a playback limit show the standard term caption
        if (state !is PlaybackTimeState.NoLimit) {
            val initialValue = StringResource.forResId(R.string.plan_appeal_standard_button_caption)
            // This subscription is not added to the lifecycle disposables, and a new one starts on
            // every call with a limited plan. If the source completes without a value, the bundled
            // resource caption is used.
            getPreStandardTermMessage()
                .map { StringResource.forString(it.menu) }
                .defaultIfEmpty(initialValue)
                .subscribe(standardTermCaption::set, Timber::e)
                .dontDispose()
        }
    }

    fun hideMenu() = shown.set(false)
    fun showMenu() = shown.set(true)

    fun saveState(outState: Bundle) {
        // The key must match the one used in restoreState.
        outState.putParcelable("key.saved.state", SavedState(shown.get()))
    }

    fun restoreState(savedInstanceState: Bundle) {
        // If the bundle has no saved state, shown keeps its current value, which is true on
        // construction.
        savedInstanceState.getParcelable<SavedState>("key.saved.state")?.run {
            shown.set(isShown)
        }
    }

    data class SavedState(
        val isShown: Boolean
    ) : Parcelable {
        /**
         * The parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The flag is written as 1 or 0. createFromParcel reads one int back in the same
            // order.
            out.writeInt(if (isShown) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    // Any non-zero value is read as shown.
                    return SavedState(parcel.readInt() != 0)
                }

                // Array slots start as null and are filled by the caller.
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
