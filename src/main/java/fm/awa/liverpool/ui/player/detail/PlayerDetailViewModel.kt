/*
 * Backs the full-screen player: it turns playback, queue, favorite, lyrics and guide streams into
 * observable fields for data binding, and turns user actions into commands, click logs and
 * one-shot navigation events. onStart subscribes every stream into the lifecycle container it
 * receives, and each synced queue emission refreshes the queue field before it re-subscribes the
 * favorite state and logs the screen, since both read that field. A separate CompositeDisposable
 * holds only the current track's favorite observer; it is created in onStart and disposed in
 * onStop. setUp must run before onStart so the first-open flag and the restored jacket mode are in
 * place when the streams start.
 */
package fm.awa.liverpool.ui.player.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.screen.ScreenId
import app.billing.plan.BillingResponseCode
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.guide.dto.GuideType
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.getPlayingFrom
import app.analytics.factory.ScreenAction
import app.analytics.factory.SendClickLog
import app.purchase.history.HasPurchaseHistorySource
import app.purchase.history.PurchaseHistorySource
import f.a.g.k.cast.CastFlagProvider
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import favorite.repository.FavoriteTrackFlowChecker
import app.lyrics.trigger.LyricsClearCommand
import app.lyrics.trigger.LyricsModeCommand
import app.lyrics.trigger.LyricsReportCommand
import app.player.lyrics.LyricsTriggerSource
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.queue.CompletableAction
import app.player.queue.CompletableAction2
import app.player.queue.CompletableAction3
import app.player.queue.CompletableSupplier
import app.player.queue.Invocation
import app.player.queue.PlayAtPositionCommand
import app.player.queue.PlaybackModeSetter
import app.player.queue.PlaybackStart
import app.player.queue.PlayerJacketModeSetter
import app.playback.cause.HighlightPlaybackCause
import app.playback.cause.PlayerPosition
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.HighlightPlaybackCauseProvider
import app.playback.provider.JacketModeSource
import app.playback.provider.LyricsModeProvider
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.playback.provider.RepeatModeProvider
import app.playback.provider.ShuffleModeProvider
import app.startdiscovery.display.FreeAccountSource
import app.tutorial.achievement.TutorialClockAchievementProvider
import app.tutorial.achievement2.HighlightAppealSupplier
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.guide2.GuideStatusEvent
import app.guide2.GuideViewModel
import f.a.g.p.playback.LyricsReportListener
import f.a.g.p.playback.lyricsReportListener
import app.player.navigation.PlayerDetailEvent
import app.player.navigation.PlayerDetailView
import app.player.navigation.PlayerEvent
import app.player.navigation.PlayerMenuEvent
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Most handlers follow one pattern: send a click log without waiting for it, then run a
 * Completable command and pass its errors to errorHandlerViewModel, so the UI state changes only
 * when the observed streams emit again.
 */
class PlayerDetailViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val guideViewModel: GuideViewModel,
    private val getCastAvailability: CastFlagProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeMediaQueue: MediaQueueSource2,
    private val observeFavoriteByTrackId: FavoriteTrackFlowChecker,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observePlayerState: PlayerStateSource,
    private val observeRepeatMode: RepeatModeProvider,
    private val observeShuffleMode: ShuffleModeProvider,
    private val observeHighlightPlaybackCause: HighlightPlaybackCauseProvider,
    private val observePlayerJacketMode: JacketModeSource,
    private val observeAudioTypeConfig: AudioTypeConfigProvider,
    private val observeLyricsMode: LyricsModeProvider,
    private val shouldAppealPlaybackMode: HighlightAppealSupplier,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource,
    private val seekToPosition: PlayAtPositionCommand,
    private val toggleResumePause: PlaybackStart,
    private val skipToNext: CompletableSupplier,
    private val skipToPrev: Invocation,
    private val rewindOrSkipToPrev: CompletableAction,
    private val rotateRepeatMode: CompletableAction2,
    private val rotateShuffleMode: CompletableAction3,
    private val setPlaybackMode: PlaybackModeSetter,
    private val notifyPlaybackModeAppealShown: TutorialClockAchievementProvider,
    private val shouldShowPlayerSubscriptionAppeal: FreeAccountSource,
    private val canSubscribeWithFreeTrial: HasPurchaseHistorySource,
    private val setPlayerJacketMode: PlayerJacketModeSetter,
    private val setPlayerLyricsTrigger: LyricsModeCommand,
    private val observePurchaseResult: PurchaseHistorySource,
    private val initializePlayerLyricsTrigger: LyricsClearCommand,
    private val sendClickLog: SendClickLog,
    private val setCurrentScreen: ScreenAction,
    sendLyricsReport: LyricsReportCommand,
    getPlayerLyricsTrigger: LyricsTriggerSource
) : ViewModel(), LifecycleAware, PlayerDetailView {

    companion object {
        /**
         * Bundle key under which saveState stores the State parcel and setUp reads it back.
         */
        private const val KEY_STATE = "key_state"
        /**
         * The favorite guide is requested this long after each onStart, so it does not appear at
         * the moment the player opens.
         */
        private const val SHOW_GUIDE_DELAY_MILLIS = 3000L
    }

    val navigationEvent = SingleLiveEvent<PlayerDetailEvent>()
    val playingFromEvents = SingleLiveEvent<PlayerMenuEvent>()
    val playerEvents = SingleLiveEvent<PlayerEvent>()

    val isCastAvailable = ObservableBoolean()

    val downloadedContentChecker = ObservableField<DownloadedContentChecker>()
    val mediaQueue = ObservableField<MediaQueue>()
    val isFavorite = ObservableBoolean()
    val playerPosition = ObservableField<PlayerPosition>()
    val playerState = ObservableField<PlayerState>()
    val repeatMode = ObservableField<RepeatMode>()
    val shuffleMode = ObservableField<ShuffleMode>()
    val highlightPlaybackCause = ObservableField<HighlightPlaybackCause>()
    val isLyricsJacketMode = ObservableBoolean(false)
    val audioTypeConfig = ObservableField<AudioTypeConfig>()

    val isPlayerDetailVisible = ObservableBoolean()
    val isFavoriteGuideShown = ObservableBoolean()
    val appealPlaybackMode = ObservableBoolean()
    val isFullPlaybackOverlayShown = ObservableBoolean()
    val isFavoriteEnabled = ObservableBoolean()

    // Becomes true once the playback-mode appeal has a value, or once the full playback overlay
    // has replaced it; subscribeAppealPlaybackMode returns early after that.
    private var isSetShouldAppealPlaybackMode = false
    // Set from outside this class; onSharedElementsReady consumes it so the jacket-ready event is
    // sent once for each time the flag is raised.
    internal val isSharedElementPending = AtomicBoolean(false)
    // Armed by setUp only on a fresh first opening and consumed by onStart, so the subscription
    // appeal check runs once rather than on every restart.
    internal val isFirstOpen = AtomicBoolean(false)

    // Receives queue and player-state changes from onStart and reports the current lyrics when the
    // user changes pages; reports are tagged with the PLAYER origin.
    internal val lyricsLogSender: LyricsReportListener by lyricsReportListener(
        origin = LyricsReportParam.Origin.PLAYER,
        sendLyricsReport = sendLyricsReport,
        getPlayerLyricsTrigger = getPlayerLyricsTrigger
    )

    // Holds only the favorite observer for the current track; it is null between onStop and the
    // next onStart.
    private var subscriptions: CompositeDisposable? = null
    override val disposableObserver: LifecycleDisposable by disposables()

    /* **********************************************************************************
     * LifecycleAware
     * ********************************************************************************** */
    override fun onCreate(disposables: CompositeDisposable) = super.onCreate(disposables)

    // Each call builds a new subscriptions container, because onStop disposes the old one and a
    // disposed CompositeDisposable cannot be reused.
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        subscriptions = CompositeDisposable()

        // compareAndSet turns the flag back to false, so a later onStart in the same opening skips
        // this check.
        if (isFirstOpen.compareAndSet(true, false)) {
            disposables.addAll(
                shouldShowPlayerSubscriptionAppeal()
                    .filter { it }
                    .subscribe({ showFullPlaybackOverlay() }, { errorHandlerViewModel.notifyErrorAsBackground(it) })
            )
        }
        disposables.addAll(
            observePurchaseResult()
                .subscribe(
                    {
                        // Only a successful billing result closes the overlay; any other response
                        // code leaves it open.
                        if (it == BillingResponseCode.OK) {
                            dismissFullPlaybackOverlay()
                        }
                    },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )
        disposables.addAll(
            guideViewModel.statusEvents(GuideType.PLAYER_FAVORITE)
                .subscribe(
                    { handleGuideStatus(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )
        // This subscription is not added to the lifecycle container, unlike the others here.
        getCastAvailability.invoke()
            .subscribe({ isCastAvailable.set(it) }, { errorHandlerViewModel.notifyError(it) })
            .dontDispose()
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe({ downloadedContentChecker.set(it) }, { errorHandlerViewModel.notifyErrorAsBackground(it) })
        )
        // Only emissions whose current track is synced pass. A queue whose current track is absent
        // or not synced is ignored, and the previous queue stays bound.
        disposables.addAll(
            observeMediaQueue()
                .filter { it.currentMediaTrack?.isSynced.orFalse() }
                .subscribe({ queue ->
                    lyricsLogSender.onMediaQueueChanged(queue)
                    // The queue must be stored before the next three calls, because each of them
                    // reads the current track from mediaQueue.
                    mediaQueue.set(queue)
                    subscribeAppealPlaybackMode()
                    subscribeIsFavorite()
                    logCurrentScreen()
                }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observePlayerCurrentPosition()
                .subscribe({ playerPosition.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observePlayerState()
                .subscribe(
                    {
                        // The lyrics reporter sees each state before the bound field changes.
                        lyricsLogSender.onPlayerStateChanged(it)
                        playerState.set(it)
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.addAll(
            observeRepeatMode()
                .subscribe({ repeatMode.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observeShuffleMode()
                .subscribe({ shuffleMode.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observeHighlightPlaybackCause()
                .subscribe({ highlightPlaybackCause.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observePlayerJacketMode()
                .subscribe(
                    {
                        // The stream carries the mode enum, but the view binds a Boolean. For
                        // example, LYRICS gives true and any other mode gives false, and the same
                        // value goes out as a player event.
                        val isLyricsJacketMode = it == PlayerJacketMode.LYRICS
                        this.isLyricsJacketMode.set(isLyricsJacketMode)
                        playerEvents.dispatchValue(PlayerEvent.OnJacketModeChanged(isLyricsJacketMode))
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.addAll(
            observeAudioTypeConfig()
                .subscribe(
                    {
                        audioTypeConfig.set(it)
                        // The appeal check runs again on audio-config changes too, but it stops
                        // once the flag is set.
                        subscribeAppealPlaybackMode()
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        // Bound to the start lifecycle, so stopping within three seconds cancels the request, and
        // onStop also dismisses a guide that is already showing.
        disposables.addAll(
            Completable.timer(SHOW_GUIDE_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe(
                    { guideViewModel.requestShow(GuideType.PLAYER_FAVORITE) },
                    { timber.log.Timber.e(it) }
                )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)

        // The visible flag turns true only after two seconds of continuous resume; onPause clears
        // it at once.
        disposables.addAll(
            Completable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribe(
                    { isPlayerDetailVisible.set(true) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
    }

    override fun onPause() {
        super.onPause()

        isPlayerDetailVisible.set(false)
    }

    override fun onStop() {
        super.onStop()

        // Stops the favorite observer for the current track; the next onStart creates a fresh
        // container.
        subscriptions?.dispose()
        subscriptions = null

        guideViewModel.dismissGuide(GuideType.PLAYER_FAVORITE, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /* **********************************************************************************
     * SavedState
     * ********************************************************************************** */
    @Parcelize
    data class State(val latestPlayerJacketMode: PlayerJacketMode) : Parcelable

    // Stores only the jacket mode: LYRICS when the lyrics flag is set, otherwise THUMBNAIL.
    fun saveState(outState: Bundle) {
        val state = State(
            if (isLyricsJacketMode.get()) PlayerJacketMode.LYRICS else PlayerJacketMode.THUMBNAIL
        )
        outState.putParcelable(KEY_STATE, state)
    }

    // First-open arming needs both the bundle flag and the absence of saved state, so a recreated
    // screen never shows the appeal again.
    fun setUp(bundle: PlayerDetailBundle?, savedInstanceState: Bundle?) {
        if (bundle?.isOpenFirstTime.orFalse()) {
            isFirstOpen.set(savedInstanceState == null)
        }
        if (savedInstanceState == null) {
            // A fresh screen clears the lyrics trigger, while a restored screen keeps it.
            initializePlayerLyricsTrigger().subscribeWithoutError()
        }
        // Restores the jacket mode saved by saveState
        savedInstanceState?.getParcelable<State>(KEY_STATE)?.let {
            setPlayerJacketMode.setJacketMode(it.latestPlayerJacketMode).subscribeWithoutError()
        }
    }

    // Returns true only when the overlay was showing and is now hidden. It logs the player screen
    // again, because logCurrentScreen is skipped while the overlay is shown.
    fun dismissFullPlaybackOverlay(): Boolean = when {
        isFullPlaybackOverlayShown.get() -> {
            isFullPlaybackOverlayShown.set(false)
            logCurrentScreen()
            true
        }
        else -> false
    }

    /* **********************************************************************************
     * Handle
     * ********************************************************************************** */
    override fun onMoreClick() {
        sendClickLog(ClickFactorContent.PlayerControlMenu).subscribeWithoutError()
        // The menu event pairs the current track id with where it is playing from. If there is no
        // queue or no current track, the method returns after the click log and dispatches
        // nothing.
        val playingFrom = mediaQueue.get()
            ?.currentMediaTrack
            ?.let {
                PlayerMenuEvent.PlayerMenu(it.trackId, it.getPlayingFrom())
            }
            ?: return
        playingFromEvents.dispatchValue(playingFrom)
    }

    override fun onTitleClick() {
        // Local tracks and tracks with no album id stop here before any log is sent, so only
        // catalogue tracks open the track screen.
        val (trackId, albumId) = mediaQueue.get()
            ?.currentMediaTrack
            ?.takeIf { it.isLocal.not() }
            ?.let { Pair(it.trackId, it.albumId) }
            ?: return
        albumId ?: return
        sendClickLog(
            ClickFactorContent.PlayerControlTitle(
                trackId,
                albumId
            )
        ).subscribeWithoutError()
        navigationEvent.dispatchValue(PlayerDetailEvent.ShowTrackById(trackId))
    }

    override fun onPlayingFromClick() {
        sendClickLog(ClickFactorContent.PlayerHeaderClose).subscribeWithoutError()
        navigationEvent.dispatchValue(PlayerDetailEvent.ClosePlayer)
    }

    override fun onPlaylistClick() {
        sendClickLog(ClickFactorContent.PlayerHeaderTitle).subscribeWithoutError()
        // Nothing is dispatched when there is no current track, but the click log has already been
        // sent.
        mediaQueue.get()?.currentMediaTrack
            ?.let { PlayerDetailEvent.ShowTrackDetail(it) }
            ?.let { navigationEvent.dispatchValue(it) }
    }

    override fun onPlaylistTitleClick() {
        sendClickLog(ClickFactorContent.PlayerHeaderQueue).subscribeWithoutError()
        val event = PlayerDetailEvent.OpenQueue
        navigationEvent.dispatchValue(event)
    }

    override fun onSkip() {
        sendClickLog(ClickFactorContent.PlayerControlSkip).subscribeWithoutError()
        skipToNext()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlayPause() {
        // The log id reflects the state before toggling: playing logs PlayPause, and paused or
        // unknown state logs PlayStart.
        val isPlaying = playerState.get()?.isPlaying == true
        val contentId =
            if (isPlaying) ClickFactorContent.PlayerControlPlayPause else ClickFactorContent.PlayerControlPlayStart
        sendClickLog(contentId).subscribeWithoutError()
        toggleResumePause()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Toggles the favorite state of the current track. The captured value chooses both the
    // operation and the toast; for example, true deletes the favorite and, on completion, posts a
    // toast with false.
    override fun onArtistClick() {
        val trackId = mediaQueue.get()?.currentMediaTrack?.trackId ?: return
        val isFavorite = isFavorite.get()
        val contentId =
            if (isFavorite) ClickFactorContent.PlayerControlFavoriteOn else ClickFactorContent.PlayerControlFavoriteOff
        sendClickLog(contentId).subscribeWithoutError()

        // Removal and addition use different sources; their completion drives the toast, and
        // isFavorite itself updates only through the favorite observer.
        val favoriteOperation =
            if (isFavorite) deleteFavoriteByTrackId(trackId)
            else addFavoriteByTrackId.syncById(trackId)

        favoriteOperation
            .doOnComplete { favoriteToastViewModel.postFavorite(isFavorite = !isFavorite) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onRepeatClick() {
        // The log records the mode before rotation; a null or unlisted mode logs RepeatOff.
        val contentId = when (repeatMode.get()) {
            RepeatMode.MEDIA_TRACK -> ClickFactorContent.PlayerControlRepeatOne
            RepeatMode.MEDIA_PLAYLIST -> ClickFactorContent.PlayerControlRepeatWhole
            else -> ClickFactorContent.PlayerControlRepeatOff
        }
        sendClickLog(contentId).subscribeWithoutError()

        rotateRepeatMode()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Despite its name, this opens the playback-mode screen.
    override fun onRetry() {
        sendClickLog(ClickFactorContent.PlayerControlPlayMode).subscribeWithoutError()
        val event = PlayerDetailEvent.OpenPlaybackMode
        navigationEvent.dispatchValue(event)
    }

    override fun onLyricsClick() {
        // Leaving lyrics mode only switches the jacket back to the thumbnail. isLyricsJacketMode
        // itself changes when the jacket-mode stream emits.
        if (isLyricsJacketMode.get()) {
            sendClickLog(ClickFactorContent.PlayerControlLyricsOn).subscribeWithoutError()
            setPlayerJacketMode.setJacketMode(PlayerJacketMode.THUMBNAIL).subscribeWithoutError()
        } else {
            // The same LogId links the click log to the lyrics trigger, so the two records can be
            // matched.
            val logId = LogId()
            sendClickLog(ClickFactorContent.PlayerControlLyricsOff, logId).subscribeWithoutError()
            // Takes only the current lyrics mode (the first element) and ends; it does not keep
            // listening.
            observeLyricsMode()
                .firstElement()
                .flatMapCompletable { lyricsMode ->
                    setPlayerLyricsTrigger.trigger(lyricsMode, logId)
                }
                .subscribeWithoutError()
            setPlayerJacketMode.setJacketMode(PlayerJacketMode.LYRICS).subscribeWithoutError()
        }
    }

    override fun onRewindClick() {
        sendClickLog(ClickFactorContent.PlayerControlRewind).subscribeWithoutError()

        rewindOrSkipToPrev()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaybackModeAppealShown() {
        // Hides the appeal locally at once, then records that it was shown.
        appealPlaybackMode.set(false)
        notifyPlaybackModeAppealShown().subscribeWithoutError()
    }

    override fun skipPrevious() {
        skipToPrev.invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun skipNextTrack() {
        val skipToNext = skipToNext
        skipToNext()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onShuffleClick() {
        // As with repeat, the log reflects the mode before rotation: MEDIA_PLAYLIST logs
        // ShuffleOn, and any other value logs ShuffleOff.
        val contentId = if (shuffleMode.get() == ShuffleMode.MEDIA_PLAYLIST) {
            ClickFactorContent.PlayerControlShuffleOn
        } else {
            ClickFactorContent.PlayerControlShuffleOff
        }
        sendClickLog(contentId).subscribeWithoutError()

        rotateShuffleMode()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun skipNext() {
        skipToNext()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Null when there is no queue or no current track.
    fun currentTrackId(): String? = mediaQueue.get()?.currentMediaTrack?.trackId

    /* **********************************************************************************
     * Log
     * ********************************************************************************** */
    private fun logCurrentScreen() {
        // While the overlay covers the player, no player screen log is sent;
        // dismissFullPlaybackOverlay sends it afterward.
        if (isFullPlaybackOverlayShown.get()) {
            return
        }
        currentTrackId()?.let { trackId ->
            setCurrentScreen.logScreen(ScreenId.PLAYER, ScreenLogContent.ForTrack(trackId))
                .subscribeWithoutError()
        }
    }

    private fun subscribeAppealPlaybackMode() {
        // Once a value has arrived, later calls from queue and audio-config emissions return
        // early.
        if (isSetShouldAppealPlaybackMode) {
            return
        }
        shouldAppealPlaybackMode()
            .subscribe(
                {
                    appealPlaybackMode.set(it)
                    isSetShouldAppealPlaybackMode = true
                },
                { errorHandlerViewModel.notifyError(it) }
            )
            .dontDispose()
    }

    // Returns false without logging if the overlay is already shown; otherwise it shows the
    // overlay and logs the overlay screen instead of the player screen.
    private fun showFullPlaybackOverlay(): Boolean {
        if (isFullPlaybackOverlayShown.get()) {
            return false
        }

        // Setting the flag stops later appeal checks, so the playback-mode appeal stays off once
        // the overlay has taken its place.
        isSetShouldAppealPlaybackMode = true
        appealPlaybackMode.set(false)

        isFullPlaybackOverlayShown.set(true)
        setCurrentScreen.logScreen(ScreenId.PLAYER_FULL_PLAYBACK_OVERLAY_DIALOG, null)
            .subscribeWithoutError()
        return true
    }

    override fun setFavorite(isFavorite: Boolean) {
        // Enabled only when the argument is true and the queue holds more than one track. For
        // example, one track gives 1 > 1, which is false, and a missing queue counts as 0.
        isFavoriteEnabled.set(isFavorite && (mediaQueue.get()?.allMediaTracks?.size ?: 0) > 1)
    }

    override fun showPlayerMenu() {
        sendClickLog(ClickFactorContent.PlayerFullPlaybackOverlayDialogUse).subscribeWithoutError()
        // The emitted value is passed unchanged into the subscription modal event.
        canSubscribeWithFreeTrial()
            .subscribe(
                { navigationEvent.dispatchValue(PlayerDetailEvent.ToSimpleSubscriptionModal(it)) },
                { errorHandlerViewModel.notifyError(it) }
            )
            .dontDispose()
    }

    override fun onDismiss() {
        sendClickLog(ClickFactorContent.PlayerFullPlaybackOverlayDialogClose).subscribeWithoutError()
        dismissFullPlaybackOverlay()
    }

    // Programmatic page changes are ignored. For a user swipe, the lyrics for the track being left
    // are reported before playback jumps to the queue index.
    override fun setPageSelected(index: Int, fromUser: Boolean) {
        if (fromUser.not()) {
            return
        }
        lyricsLogSender.reportCurrentLyrics()
        seekToPosition.playAtPosition(index.toLong())
            .subscribeWithHandler(errorHandlerViewModel)
    }


    /* **********************************************************************************
     * Subscription
     * ********************************************************************************** */
    private fun subscribeIsFavorite() {
        // Without a current track, the previous observer stays in place.
        val trackId = mediaQueue.get()?.currentMediaTrack?.trackId ?: return
        // A new observer is created for each synced queue emission. It stays in the container
        // until the next synced queue emission or onStop.
        val disposable = observeFavoriteByTrackId.invoke(trackId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A track already in favorites marks the favorite guide completed.
                isFavorite.set(it)
                if (it) {
                    guideViewModel.markCompleted(GuideType.PLAYER_FAVORITE)
                }
            }, { errorHandlerViewModel.notifyError(it) })
        // clear disposes the previous track's observer before the new one is added, so at most one
        // favorite stream updates isFavorite.
        subscriptions?.clear()
        subscriptions?.add(disposable)
    }

    // Any status other than OnShown counts as not shown.
    fun handleGuideStatus(guideStatusEvent: GuideStatusEvent) = when (guideStatusEvent) {
        is GuideStatusEvent.OnShown -> isFavoriteGuideShown.set(true)
        else -> isFavoriteGuideShown.set(false)
    }

    fun onSharedElementsReady(sharedElementViewRefs: List<TransitionViewRef>) {
        // getAndSet reads and clears the flag in one step. When the flag was not raised, this
        // returns without dispatching the event.
        if (isSharedElementPending.getAndSet(false).not()) return
        playerEvents.dispatchValue(PlayerEvent.OnCurrentJacketViewReady(sharedElementViewRefs))
    }

    /* **********************************************************************************
     * PlayerModeHighlightModal
     * ********************************************************************************** */
    override fun onHighlightSelected() {
        // Switches playback to highlight mode; the choice is logged before the command runs.
        sendClickLog(ClickFactorContent.PlayerModeHighlightHighlight).subscribeWithoutError()
        setPlaybackMode.setPlaybackMode(PlaybackMode.HIGHLIGHT)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Switches playback to full mode, logging the choice first as onHighlightSelected does.
    override fun onFullSelected() {
        sendClickLog(ClickFactorContent.PlayerModeHighlightFull).subscribeWithoutError()
        setPlaybackMode.setPlaybackMode(PlaybackMode.FULL)
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
