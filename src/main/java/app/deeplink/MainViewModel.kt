package app.deeplink

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.analytics.factory.AdvertisingIdAction
import app.download.cleanup.DownloadSyncAction
import app.download.content.UnsentHistoryAction
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.guide2.GuideStatusEvent
import app.guide2.GuideViewModel
import app.image.preload.ImagePreloader
import app.interstitial.command.InterstitialCommandProvider
import app.interstitial.content.InterstitialContentProvider
import app.local.commands.PeriodicSendLocalReportSource
import app.player.queue.PlayerJacketModeSetter
import app.purchase.history.HasPurchaseHistorySource
import app.settings.commands.RemotePushFlagAction
import app.subscription.TrialDisplayActions
import app.startdiscovery.display.WelcomeModalSource
import app.startdiscovery.display.StartDiscoveryDisplayCondition
import app.startdiscovery.display.SubscriptionAppealOnLaunchCondition
import app.startdiscovery.display.ArtistWelcomeDialogCondition
import app.subscription.ui.command.SubscriptionSyncProvider
import app.sync.all.SyncAllCommand
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.guide.dto.GuideType
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.liverpool.domain.interstitial.model.InterstitialContent
import fm.awa.liverpool.ui.main.LinkType
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import timber.log.Timber
import user.group.command.UserGroupsAction

class MainViewModel(
    private val guideViewModel: GuideViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncSubscriptionStatus: SubscriptionSyncProvider,
    private val syncLiteAll: SyncAllCommand,
    private val syncDownloadContentDataSetIfNeeded: DownloadSyncAction,
    private val getWelcomeDialogContentIfNeeded: WelcomeModalSource,
    private val shouldShowSubscriptionArtistWelcomeDialog: ArtistWelcomeDialogCondition,
    private val shouldShowStartDiscovery: StartDiscoveryDisplayCondition,
    private val getInterstitialContentIfNeeded: InterstitialContentProvider,
    private val syncInterstitial: InterstitialCommandProvider,
    private val prefetchImageByUrl: ImagePreloader,
    private val updateRemotePushSettingByDeviceSetting: RemotePushFlagAction,
    private val sendAllUnsentDownloadHistories: UnsentHistoryAction,
    private val scheduleSendingLocalReport: PeriodicSendLocalReportSource,
    private val syncUserGroups: UserGroupsAction,
    private val syncAdvertisingId: AdvertisingIdAction,
    private val setPlayerJacketMode: PlayerJacketModeSetter,
    private val shouldShowSubscriptionAppealOnLaunch: SubscriptionAppealOnLaunchCondition,
    private val markSubscriptionAppealOnLaunchShown: TrialDisplayActions,
    private val canSubscribeWithFreeTrial: HasPurchaseHistorySource,
) : ViewModel(), LifecycleAware {

    /**
     * Read only in onCreate, so it must be set before then to take effect.
     */
    private var pendingLinkType: LinkType? = null

    internal val disposableObserver by disposables()
    private val miniPlayerHidden = ObservableBoolean()
    fun getMiniPlayerHidden(): ObservableBoolean = miniPlayerHidden

    private val mainEvents = SingleLiveEvent<MainEvent>()
    fun getMainEvents(): SingleLiveEvent<MainEvent> = mainEvents

    /**
     * True means the next onResume runs showInterstitialThenAppeal; a false value is consumed by
     * one resume and then reset.
     */
    private var firstResume = true
    /**
     * A PublishProcessor does not replay, so the appeal only sees a sync that finishes after it
     * subscribes.
     */
    private val subscriptionStatusSyncedProcessor = PublishProcessor.create<Unit>()

    // A pending link suppresses the interstitial on the next resume
    fun setPendingLinkType(linkType: LinkType?) {
        pendingLinkType = linkType
        // Passing null restores the interstitial on the next resume.
        firstResume = (linkType == null)
    }

    /**
     * Change jacket mode to thumbnail
     */
    fun setThumbnailJacketMode() {
        setPlayerJacketMode.setJacketMode(PlayerJacketMode.THUMBNAIL)
            .subscribeWithoutError()
    }

    private val isPlaying = ObservableBoolean()
    fun getIsPlaying(): ObservableBoolean = isPlaying

    fun updatePlaybackState(event: GuideStatusEvent) {
        // True only while the last guide status is OnShown; any other status clears it.
        isPlaying.set(event is GuideStatusEvent.OnShown)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            guideViewModel.statusEvents(GuideType.HOME_BOTTOM_MENU)
                .subscribe(::updatePlaybackState, Timber::e)
        )
    }

    fun setMiniPlayerHidden(hidden: Boolean) {
        miniPlayerHidden.set(hidden.not())
        mainEvents.dispatchValue(MainEvent.ChangeMenuAndMiniPlayerVisibility(hidden))
    }

    /**
     * A Maybe either emits or completes, never both, so the appeal is tried only when no
     * interstitial was emitted. An error skips both.
     */
    fun showInterstitialThenAppeal() {
        syncThenGetInterstitialIfNeeded()
            .map {
                MainEvent.Interstitial(content = it)
            }
            .subscribe({
                mainEvents.dispatchValue(it)
            }, { throwable ->
                errorHandlerViewModel.notifyErrorAsBackground(throwable)
            }, {
                showSubscriptionAppealIfNeeded()
            }).dontDispose()
    }

    fun showSubscriptionAppealIfNeeded() {
        // Waits for the next subscription-status signal. With none within 1 second it times out,
        // the error goes to the background handler and no modal is shown.
        subscriptionStatusSyncedProcessor
            .onBackpressureLatest()
            .firstElement()
            .timeout(1, TimeUnit.SECONDS)
            .flatMapSingle {
                shouldShowSubscriptionAppealOnLaunch()
            }
            .filter {
                it
            }
            .flatMapSingle {
                canSubscribeWithFreeTrial()
            }
            .subscribe({ hasFreeTrial ->
                mainEvents.dispatchValue(MainEvent.ToSimpleSubscriptionModal(hasFreeTrial = hasFreeTrial))
                // Marked as shown after the modal event is emitted; a failure here is only
                // reported in the background.
                markSubscriptionAppealOnLaunchShown.recordSubscriptionAppealShown()
                    .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)
                    .dontDispose()
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            }).dontDispose()
    }

    /**
     * The interstitial path continues when neither a welcome dialog nor the artist welcome dialog
     * is due. shouldShowStartDiscovery is consulted only when one of them is due, and the chain
     * continues if it reports false.
     */
    fun syncThenGetInterstitialIfNeeded(): Maybe<InterstitialContent> {
        return getWelcomeDialogContentIfNeeded()
            .map { true }
            .switchIfEmpty(
                shouldShowSubscriptionArtistWelcomeDialog()
            )
            .filter { it.not() }
            .switchIfEmpty(
                shouldShowStartDiscovery()
            )
            .filter { it.not() }
            .flatMap {
                // インタースティシャル情報を事前に同期する
                syncInterstitial()
                    .doOnError(Timber::e)
                    .onErrorComplete()
                    .andLazyMaybe {
                        // A failed interstitial sync is logged and ignored, so content is still
                        // looked up.
                        getInterstitialContentIfNeeded()
                    }
            }
            .flatMap { content ->
                // 画像をキャッシュに保持する
                prefetchImageByUrl.preload(content.imageUrl)
                    .andLazyMaybe {
                        Maybe.just(content)
                    }
            }
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // Skips the interstitial once after a pending link was set, then re-arms it.
        if (firstResume) {
            showInterstitialThenAppeal()
        } else {
            firstResume = true
        }
        syncAdvertisingId()
            .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)

        // Only a successful sync signals the processor; on error the appeal waits until its
        // timeout.
        syncSubscriptionStatus()
            .subscribe(
                { subscriptionStatusSyncedProcessor.onNext(Unit) },
                { error -> errorHandlerViewModel.notifyErrorAsBackground(error) }
            )
            .dontDispose()

        updateRemotePushSettingByDeviceSetting()
            .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)

        sendAllUnsentDownloadHistories()
            .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)

        scheduleSendingLocalReport()
            .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)

        syncUserGroups()
            .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // The pending link is not cleared here, so every onCreate re-emits it while it stays set.
        // Other link types emit nothing.
        pendingLinkType?.let { linkType ->
            when (linkType) {
                is LinkType.ForDeepLink -> mainEvents.dispatchValue(
                    MainEvent.ToDeepLink(
                        linkType = linkType
                    )
                )
                is LinkType.ForAppLink -> mainEvents.dispatchValue(
                    MainEvent.ToAppLink(
                        linkType = linkType
                    )
                )
                is LinkType.ForAwaLink -> mainEvents.dispatchValue(
                    MainEvent.ToAwaLink(
                        linkType = linkType
                    )
                )
                else -> {
                }
            }
        }
        // Both syncs run on every onCreate; their errors are reported in the background.
        syncLiteAll().subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)
        syncDownloadContentDataSetIfNeeded()
            .subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)
    }
}
