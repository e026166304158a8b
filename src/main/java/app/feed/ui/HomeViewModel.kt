/*
 * Coordinates the home screen's tabbed pager: it tracks page selection and swipe progress, keeps a
 * header offset for each page, and on each resume picks at most one dialog or screen to show.
 * Lifecycle callbacks start subscriptions to guide status, syncing state and for-you update
 * checks. Pager and header callbacks send scroll positions and guide progress back to the view
 * through the SingleLiveEvent fields. The pending scroll that setHomeBundle records only takes
 * effect at the next onStart, and the rating skip flag it sets is read on resume. Welcome and
 * start-discovery flags set during onResume or prepareStartDiscovery are later consumed by
 * checkStartDiscovery.
 */
package app.feed.ui

import androidx.databinding.ObservableBoolean
import androidx.viewpager.widget.ViewPager
import app.analytics.factory.SendClickLog
import app.deeplink.MainViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feed.ui.ForYouEffect as HomeEvent
import app.foryou.check.ForYouContentsUpdateChecker
import guide.command.HomeBottomMenuCommandFactory
import app.guide2.GuideStatusEvent
import app.guide2.GuideViewModel
import app.library.model2.SiteSyncingState
import app.player.toolbar.title.TitleToolbarViewModel
import app.rating.content.RatingContentProvider
import f.a.g.k.trialdisplay.TrialDialogStateUpdater
import app.startdiscovery.display.StartDiscoverySource
import app.startdiscovery.display.ArtistWelcomeDialogCondition
import app.startdiscovery.display.TrialEndDialogSource
import app.startdiscovery.display.WelcomeModalSource
import app.subscription.ui.query.SubscriptionEligibilityProvider
import app.sync.state.SyncingStateSupplier
import app.ui.util.subscribeWithHandler
import app.Clock
import rating.reminder.RemindAction
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.jakewharton.rx3.replayingShare
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.guide.dto.GuideType
import fm.awa.data.media_queue.dto.PlayingFrom
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.home.HomeBundle
import fm.awa.liverpool.ui.home.HomeHeaderLayout
import fm.awa.liverpool.ui.pull_to.PullToIndicatorView
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class HomeViewModel(
    private val mainViewModel: MainViewModel,
    val guideViewModel: GuideViewModel,
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeSiteSyncingState: SyncingStateSupplier,

    private val refreshShouldShowPromotionDialog: TrialDialogStateUpdater,
    private val getWelcomeDialogContentIfNeeded: WelcomeModalSource,
    private val shouldShowSubscriptionArtistWelcomeDialog: ArtistWelcomeDialogCondition,
    private val shouldShowStartDiscovery: StartDiscoverySource,
    private val checkForYouContentsUpdate: ForYouContentsUpdateChecker,
    private val getTrialEndDialogContentIfNeeded: TrialEndDialogSource,
    private val getRatingDialogContentIfNeeded: RatingContentProvider,
    private val markHomeBottomMenuGuidePreconditionFilled: HomeBottomMenuCommandFactory,
    private val notifyRatingLater: RemindAction,
    private val clock: Clock,
    private val sendClickLog: SendClickLog,
    observeShouldShowSubscriptionAppealOnHome: SubscriptionEligibilityProvider,
) : ViewModel(), LifecycleAware, HomeHeaderLayout.OffsetListener,
    PullToIndicatorView.PullListener,
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Minimum gap between rating dialog dispatches: one minute, which is 60,000 ms.
         */
        private val IN_APP_REVIEW_REQUEST_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1)
    }

    val startDiscoveryEvents = ObservableField<SiteSyncingState>()
    /**
     * serialize plus replayingShare lets several observers share one upstream subscription, and
     * each new observer gets the latest value when it subscribes.
     */
    val subscriptionAppealEvents =
        observeShouldShowSubscriptionAppealOnHome().serialize().replayingShare()

    val showBottomMenuGuide = ObservableBoolean()
    val event = SingleLiveEvent<HomeEvent>()
    val homeBundleEvents = SingleLiveEvent<PagerCommand>()
    val scrollPositionPublisher = SingleLiveEvent<Int>()
    val pagerEvents = SingleLiveEvent<ForYouUpdateEvent>()
    val loadingEvents = SingleLiveEvent<PagerEffect>()
    val bottomMenuEvents = SingleLiveEvent<HomePagerEvent>()

    override val disposableObserver by disposables()

    /**
     * Last header offset recorded for each page index, used to interpolate the header position
     * during swipes; a page with no recorded offset counts as 0.
     */
    private val headerOffsets = mutableMapOf<Int, Int>()
    /**
     * Null until the first onPageSelected; every reader treats null as page 0.
     */
    private var currentPosition: Int? = null

    /**
     * Set by setHomeBundle and cleared by the next onStart, so a requested scroll is dispatched
     * once.
     */
    private var pendingScrollTo: Boolean = false

    private var homeBundle: HomeBundle? = null
    /**
     * Starts true, so the first rating result is dropped; setHomeBundle resets it from the
     * bundle's initialLaunch.
     */
    private val skipRatingDialog = AtomicBoolean(true)
    /**
     * Time of the last rating dialog dispatch, taken from clock.millis(); 0 means none has been
     * dispatched yet.
     */
    private var inAppReviewFlowRequestedAt = 0L

    /**
     * Set when the free welcome is dispatched, and cleared when checkStartDiscovery reads it.
     */
    private val isRequestedWelcome = AtomicBoolean(false)
    /**
     * Set by prepareStartDiscovery; checkStartDiscovery clears it and dispatches a retry to the
     * pager.
     */
    private val isRequestedStartDiscovery = AtomicBoolean(false)
    /**
     * True while the pager is dragging or settling; header offsets are not recorded during that
     * time.
     */
    var isScrolling = false
        private set

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The flag is cleared here, so the scroll to the bundle's page is dispatched once per
        // setHomeBundle call, and only when the bundle has a page type.
        if (pendingScrollTo) {
            pendingScrollTo = false
            homeBundle?.pageType?.run {
                homeBundleEvents.dispatchValue(PagerCommand.ScrollTo(this))
            }
        }

        disposables.add(guideViewModel.statusEvents(GuideType.HOME_SWIPE)
            .subscribe(::handleGuideEvent, errorHandlerViewModel::notifyErrorAsBackground))

        // Requests the bottom menu guide three seconds after start; the timer is added to the
        // lifecycle's disposables.
        disposables.add(Completable.timer(3_000L, TimeUnit.MILLISECONDS)
            .subscribe({ guideViewModel.requestShow(GuideType.HOME_BOTTOM_MENU) },
                errorHandlerViewModel::notifyErrorAsBackground))
        disposables.add(observeSiteSyncingState()
            .subscribe({ startDiscoveryEvents.set(it) }, errorHandlerViewModel::notifyError))
        // Each for-you update check result is passed to the pager as ForYouUpdateStateFetched.
        disposables.add(checkForYouContentsUpdate().subscribe(
            { pagerEvents.dispatchValue(ForYouUpdateEvent.ForYouUpdateStateFetched(it)) },
            errorHandlerViewModel::notifyErrorAsBackground
        ))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        refreshShouldShowPromotionDialog().subscribeWithHandler(errorHandlerViewModel, true)
        // Picks at most one thing to show, in priority order: free welcome, artist welcome (sent
        // as Back), start discovery, trial end, then the rating dialog. Each switchIfEmpty runs
        // only when every earlier source finished empty, and an error from the welcome source is
        // treated as empty. This subscription is not added to the disposables passed in.
        getWelcomeDialogContentIfNeeded.invoke()
            .onErrorComplete()
            .map<HomeEvent> { HomeEvent.ToFreeWelcome(it) }
            .switchIfEmpty(
                shouldShowSubscriptionArtistWelcomeDialog()
                    .filter { it }
                    .map { HomeEvent.Back }
            )
            .switchIfEmpty(
                shouldShowStartDiscovery()
                    .filter { it }
                    .map<HomeEvent> { HomeEvent.ToStartDiscovery(isFirstView = true) }
            )
            .switchIfEmpty(
                getTrialEndDialogContentIfNeeded()
                    .map<HomeEvent> { HomeEvent.ToTrialEnd(it) }
            )
            .switchIfEmpty(
                getRatingDialogContentIfNeeded()
                    .map<HomeEvent> { HomeEvent.ToRatingDialog(it) }
            )
            .subscribe({
                // Some results update state before they are dispatched; the rest are dispatched
                // unchanged.
                when (it) {
                    is HomeEvent.ToStartDiscovery -> prepareStartDiscovery()
                    is HomeEvent.ToFreeWelcome -> isRequestedWelcome.set(true)
                    is HomeEvent.ToRatingDialog -> {
                        // The first rating result after the flag is set is dropped and the flag is
                        // cleared, so the next rating result can pass.
                        if (skipRatingDialog.compareAndSet(true, false)) {
                            return@subscribe
                        }
                        // Example: with the last request at 100,000 ms, a resume at 150,000 is
                        // within 160,000 and is skipped; a resume at 170,000 goes through and
                        // records 170,000.
                        val now = clock.millis()
                        // avoid requesting again on every pause/resume cycle
                        if (now <= inAppReviewFlowRequestedAt + IN_APP_REVIEW_REQUEST_INTERVAL_MS) {
                            return@subscribe
                        }
                        inAppReviewFlowRequestedAt = now
                    }
                    else -> Unit
                }
                event.dispatchValue(it)
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            })
            .dontDispose()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // ViewPager reports 1 for dragging and 2 for settling; 0 (idle) clears the flag.
        isScrolling = (state == 1) || (state == 2)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Interpolates between this page's stored header offset and the next page's by the swipe
        // fraction. For example, origin 100, dest 0 and offset 0.25 give 100·0.75 + 0 = 75.
        val origin = headerOffsets[position] ?: 0
        val dest = headerOffsets[position + 1] ?: 0
        scrollPositionPublisher.dispatchValue(
            (origin * (1.0f - positionOffset) + dest * positionOffset).toInt()
        )

        // page 0から1へスワイプする場合に使うガイドの進捗状況をGuideViewModelに伝える
        if (position == 0) {
            guideViewModel.updateProgress(GuideType.HOME_SWIPE, positionOffset)
        }
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position

        // page 0以外が選択された(page 0から表示位置が変わった)場合にガイドを完了させる
        if (position > 0) {
            guideViewModel.markCompleted(GuideType.HOME_SWIPE)
            // HomeTab has four entries, so this matches position 3, the last tab.
            if (position == HomeTab.values().size - 1) {
                markHomeBottomMenuGuidePreconditionFilled().subscribeWithoutError()
            }
        }

        // The bottom-menu guide flag is on only while the for-you tab is selected.
        showBottomMenuGuide.set(HomePagerAdapter.tabAt(position) == HomeTab.FOR_YOU)
    }

    override fun onOffsetChanged(offset: Int) {
        if (!isScrolling) {
            // Offsets are saved only when the pager is idle, so header movement during a swipe is
            // not stored against the page being left.
            headerOffsets[currentPosition ?: 0] = offset
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh emits Default only when the current page (0 if none has been selected
        // yet) is the for-you tab.
        val currentPosition = currentPosition ?: 0
        if (HomePagerAdapter.tabAt(currentPosition) == HomeTab.FOR_YOU) {
            bottomMenuEvents.dispatchValue(HomePagerEvent.Default)
        }
    }

    override fun onTitleClicked(pagerItem: HomeTab) {
        // Maps each tab to its click-log factor. The log is sent without waiting for it to finish,
        // and then the pager is asked to scroll to that tab.
        val clickFactorContent = when(pagerItem) {
            HomeTab.FOR_YOU -> ClickFactorContent.HomeTabDiscovery
            HomeTab.FOCUS -> ClickFactorContent.HomeTabFocus
            HomeTab.TRENDS -> ClickFactorContent.HomeTabTrends
            HomeTab.GENRE_MOOD -> ClickFactorContent.HomeTabGenreMood
        }
        sendClickLog(clickFactorContent).subscribeWithoutError()
        event.dispatchValue(HomeEvent.ScrollPager(pagerItem))
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Both guides that this view model requests are dismissed whenever the screen stops.
        guideViewModel.dismissGuide(GuideType.HOME_SWIPE, true)
        guideViewModel.dismissGuide(GuideType.HOME_BOTTOM_MENU, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setHomeBundle(homeBundle: HomeBundle?, scrollToPageType: Boolean) {
        this.homeBundle = homeBundle
        this.pendingScrollTo = scrollToPageType
        // Sets whether the next rating result on resume is skipped.
        skipRatingDialog.set(homeBundle?.initialLaunch.orTrue())

        // Follows the same rule as onPageSelected, and treats a missing bundle or page type like
        // FOR_YOU.
        showBottomMenuGuide.set(
            homeBundle?.pageType == null || homeBundle.pageType == HomeTab.FOR_YOU
        )
    }

    fun showFreeWelcome() {
        event.dispatchValue(HomeEvent.Close)
    }

    fun checkStartDiscovery() {
        // After a free welcome, chooses between start discovery and the interstitial appeal;
        // otherwise, if start discovery was prepared, asks the pager to retry. Each flag is
        // cleared as it is read, so each one triggers only once.
        if (isRequestedWelcome.compareAndSet(true, false)) {
            shouldShowStartDiscovery().subscribe({ show ->
                if (show) {
                    // prepareStartDiscovery sets isRequestedStartDiscovery, so the next call to
                    // this method takes the retry branch.
                    prepareStartDiscovery()
                    event.dispatchValue(HomeEvent.ToStartDiscovery(isFirstView = true))
                } else {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }, { errorHandlerViewModel.notifyError(it) })
                .dontDispose()
        } else if (isRequestedStartDiscovery.compareAndSet(true, false)) {
            pagerEvents.dispatchValue(ForYouUpdateEvent.Retry)
        }
    }

    fun prepareStartDiscovery() {
        // Sets the flag for the later retry in checkStartDiscovery, and scrolls the pager to the
        // for-you tab.
        isRequestedStartDiscovery.set(true)
        homeBundleEvents.dispatchValue(PagerCommand.ScrollTo(HomeTab.FOR_YOU))
    }

    fun showTrialEnd() {
        event.dispatchValue(HomeEvent.Dismiss)
    }

    fun showRatingDialog() {
        event.dispatchValue(HomeEvent.Retry)
    }

    fun showPlayerForTrack(trackId: String, playingFrom: PlayingFrom) {
        event.dispatchValue(HomeEvent.ToTrackMenu(trackId, playingFrom))
    }

    fun showTrackMenu(trackId: String) {
        // The null playing source sets this apart from showPlayerForTrack, which dispatches the
        // same event type.
        event.dispatchValue(HomeEvent.ToTrackMenu(trackId, null))
    }

    fun showStartDiscovery(showUpdate: Boolean) {
        // Unlike the onResume path, the first-view flag here comes from the caller.
        prepareStartDiscovery()
        event.dispatchValue(HomeEvent.ToStartDiscovery(showUpdate))
    }

    fun requestRating() {
        notifyRatingLater().subscribeWithHandler(errorHandlerViewModel, true)
    }

    fun handleGuideEvent(event: GuideStatusEvent) {
        // Only OnShown resets the pager's loading effect; every other guide status sets it to
        // Idle.
        if (event is GuideStatusEvent.OnShown) {
            loadingEvents.dispatchValue(PagerEffect.Reset)
        } else {
            loadingEvents.dispatchValue(PagerEffect.Idle)
        }
    }

    fun hideLoading() {
        pagerEvents.dispatchValue(ForYouUpdateEvent.Start)
    }
}
