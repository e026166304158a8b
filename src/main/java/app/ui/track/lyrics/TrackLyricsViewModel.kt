package app.ui.track.lyrics

import fm.awa.liverpool.ui.track.lyrics.TrackLyricsBundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaTrackCondition
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.subscription.dto.Status
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.playback.track.PlaybackTrack
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.player.lyrics.TrackIdLiveLyricsSource
import app.player.lyrics.TrackIdLyricsSource
import app.lyrics.trigger.LyricsReportCommand
import app.lyrics.trigger.TrackIdLiveLyricsCommand
import app.lyrics.trigger.TrackIdLyricsCommand
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.playback.cause.PlayerPosition
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.ObservableFlagProvider
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.player.queue.PlayAtPositionCommand
import app.player.queue.PlaybackModeSetter
import app.track.detail.TrackDetailProvider
import app.track.query.TrackQueryProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.lyrics.card.LyricsErrorType
import app.lyrics.card.lse.LSEData
import f.a.g.p.playback.isPositionInRange
import app.player.shuffle.PlaybackUseCaseDispatcher
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmResults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Backs the lyrics screen for one track. Player state, position and live lyrics are observed only
 * while that track is the one currently playing.
 */
class TrackLyricsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val syncTrackById: TrackDetailProvider,
    private val syncLyricsByTrackId: TrackIdLyricsCommand,
    private val syncLyricsLiveByTrackId: TrackIdLiveLyricsCommand,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observePlayerState: PlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observeTrackById: TrackQueryProvider,
    private val observeAudioTypeConfig: AudioTypeConfigProvider,
    private val observeLyricsByTrackId: TrackIdLyricsSource,
    private val observeLyricsLiveByTrackId: TrackIdLiveLyricsSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val canUseLyricsLiveMode: ObservableFlagProvider,
    private val setPlaybackMode: PlaybackModeSetter,
    private val playbackUseCaseSwitcher: PlaybackUseCaseDispatcher,
    private val seekToPosition: PlayAtPositionCommand,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
    sendLyricsReport: LyricsReportCommand
) : ViewModel(), LifecycleAware, LyricsView.LyricsViewListener {

    /**
     * Set by bindBundle, which must run before onStart, because onStart reads trackId straight
     * away.
     */
    private lateinit var trackId: String
    private lateinit var playbackUseCaseBundle: PlaybackUseCaseBundle

    /**
     * Holds only the player-stream subscriptions. These are kept apart from the lifecycle
     * disposables because they are rebuilt each time the playing state changes.
     */
    private var disposables: CompositeDisposable? = null
    private var audioTypeConfig: AudioTypeConfig? = null
    private var mediaTrackCondition: MediaTrackCondition? = null
    private var isTrackHidden = false
    private var downloadedContentChecker: DownloadedContentChecker? = null

    val audioTypeEligibleChecker = ObservableBoolean()

    //Player Info
    val currentTrack = ObservableField<PlaybackTrack?>()
    val lyricsMode = ObservableField(LyricsMode.TEXT)
    val lyricsState = ObservableField<TimedLyrics?>()
    val lyricsLiveState = ObservableField<LyricsLive?>()
    val lyricsError = ObservableField<LyricsErrorType?>()
    val playerPosition = ObservableLong()
    val playerState = ObservableField<PlayerState?>()
    val isPlayingTrack = ObservableBoolean()

    val isMenuVisible = ObservableBoolean(true)
    val isLiveModeAvailable = ObservableBoolean(true)
    val miniPlayerState = ObservableField<MiniPlayerState?>()

    val isTrackDownloaded = ObservableBoolean()
    val navigationEvents = SingleLiveEvent<TapToSeekRestriction>()
    val viewEvents = SingleLiveEvent<FullPlaybackModeAction>()

    private val lyricsLogSender: LyricsEventListener by lyricsReport(sendLyricsReport)
    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Opens the first log session in TEXT mode with no LogId, matching the initial value of
     * lyricsMode.
     */
    init {
        titleToolbarViewModel.setAlpha(0f)
        lyricsLogSender.startSession(LyricsMode.TEXT, null)
    }

    fun bindBundle(bundle: TrackLyricsBundle) {
        trackId = bundle.trackId
        playbackUseCaseBundle = bundle.playbackUseCaseBundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    { miniPlayerState.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeTrackById.loadTrackQuery(trackId)
                .subscribe(
                    { onTrackLoaded(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeLyricsByTrackId.loadLyrics(trackId)
                .subscribe(
                    { onLyricsLoaded(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeAudioTypeConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onAudioTypeConfigChanged(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeDownloadedContentChecker()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onDownloadedContentChanged(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )

        disposables.add(
            canUseLyricsLiveMode()
                .subscribe(
                    { onCanUseLiveModeChanged(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // These syncs are not added to the lifecycle disposables, so leaving the screen does not
        // cancel them. Lyrics sync failures are shown through lyricsError rather than the generic
        // error handler.
        syncTrackById.loadTrackDetail(trackId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncLyricsByTrackId.load(trackId)
            .subscribe(
                {
                    // nop
                },
                { onLyricsError(it) }
            )
            .dontDispose()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        disposables.add(
            observeCurrentMediaPlayingState()
                .subscribe(
                    { onMediaPlayingStateChanged(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // audioTypeEligibleChecker becomes true only 2000 ms after resuming, and onPause resets it
        // to false.
        disposables.add(
            Completable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribe(
                    { audioTypeEligibleChecker.set(true) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
    }

    override fun onPause() {
        super.onPause()
        audioTypeEligibleChecker.set(false)
    }

    override fun onStop() {
        super.onStop()
        disposables?.dispose()
    }

    override fun onBack() {
        sendClickLog(ClickFactorContent.TrackDetailLyricAutoScroll).subscribeWithoutError()
        isMenuVisible.set(true)
    }

    override fun onClose() {
        isMenuVisible.set(false)
    }

    override fun onSeek(lyricsId: LyricsId, isLive: Boolean) {
        lyricsLogSender.onLyricsDisplayed(lyricsId, isLive)
    }

    /**
     * Each toggle starts a new log session with a fresh LogId. Live lyrics are requested before
     * the mode switches to LIVE.
     */
    override fun onToggle(isLive: Boolean, isLyricsEnhancement: Boolean) {
        val session = LogId()

        if (isLive) {
            sendClickLog(ClickFactorContent.TrackDetailLyricLiveOff).subscribeWithoutError()
            syncLyricsLiveByTrackId.load(trackId)
                .subscribe(
                    {
                        // nop
                    },
                    { onLyricsLiveError(it) }
                )
                .dontDispose()

            LyricsMode.LIVE.also {
                lyricsLogSender.startSession(it, session)
                lyricsMode.set(it)
            }
        } else {
            sendClickLog(ClickFactorContent.TrackDetailLyricLiveOn).subscribeWithoutError()
            LyricsMode.TEXT.also {
                lyricsLogSender.startSession(it, session)
                lyricsMode.set(it)
            }
        }
    }

    /**
     * Taps are ignored until the track and audio config have produced a condition. The position is
     * absolute within the track, while seeks are relative to condition.start.
     */
    override fun onPositionChanged(position: Long, rowIndex: Int) {
        val condition = mediaTrackCondition ?: return
        if (!condition.isPositionInRange(position)) {
            handleUnavailableTrack(position)
            return
        }

        val session = LogId()
        // rowIndex is zero-based, but the log expects one-based rows.
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.TrackDetailLyricLyrics(rowIndex + 1), session).subscribeWithoutError()

        // For example, start 30000 and a tap at 45000 give a seek to 15000.
        val trackPosition = position - condition.start
        // If this track is already playing, the pending report is flushed and the player seeks
        // directly. Otherwise the bundle is played first and the seek is chained after it.
        if (isPlayingTrack.get()) {
            lyricsLogSender.sendPendingReport()
            seekToPosition.playAtPosition(trackPosition)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            playbackUseCaseSwitcher.play(
                playbackData = playbackUseCaseBundle,
                playbackSource = null,
                startTrackPosition = null,
                isMediaPlaylistShuffleOn = false,
                loggableContentId = session
            )
                .andLazy { seekToPosition.playAtPosition(trackPosition) }
                .subscribeWithHandler(errorHandlerViewModel)
        }
        isMenuVisible.set(true)
    }

    /**
     * This takes a raw position, without subtracting condition.start. FULL playback mode is set
     * after playback starts and before the seek.
     */
    fun playFromPosition(position: Long) {
        val logId = LogId()
        val playCompletable = if (isPlayingTrack.get()) {
            Completable.complete()
        } else {
            playbackUseCaseSwitcher.play(
                playbackData = playbackUseCaseBundle,
                playbackSource = null,
                startTrackPosition = null,
                isMediaPlaylistShuffleOn = false,
                loggableContentId = logId
            )
        }

        playCompletable
            .andLazy { setPlaybackMode.setPlaybackMode(PlaybackMode.FULL) }
            .andLazy { seekToPosition.playAtPosition(position) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onModeChanged(data: LSEData) {
        lyricsLogSender.onLiveLyricsReceived(data)
    }

    // The tapped position is outside the playable range of the track
    private fun handleUnavailableTrack(position: Long) {
        val playbackTracks = currentTrack.get() ?: return
        val audioTypeConfig = audioTypeConfig ?: return

        // This is true when the status is STANDARD, or when it is ARTIST_PLAN and the track's
        // artist is in artistIds. Any other status leads to the restriction event.
        val canUsePlanB = !(audioTypeConfig.status != Status.STANDARD
                && !(audioTypeConfig.status == Status.ARTIST_PLAN && playbackTracks.isArtistInList(audioTypeConfig.artistIds)))

        if (canUsePlanB) {
            viewEvents.dispatchValue(FullPlaybackModeAction.ConfirmSetFullPlaybackMode(position))
        } else {
            // The flag records whether the restriction comes from an artist plan.
            TapToSeekRestriction.RestrictTapToSeek(
                trackId,
                audioTypeConfig.status == Status.ARTIST_PLAN
            ).also {
                navigationEvents.dispatchValue(it)
            }
        }
    }

    private fun subcribePlayerStreams() {
        // The previous stream subscriptions are released first, so repeated playing-state
        // emissions never stack duplicate subscriptions.
        disposables?.dispose()

        // When another track is playing, the player-driven state is reset so the view stops
        // following playback.
        if (!isPlayingTrack.get()) {
            playerState.set(null)
            playerPosition.set(0L)
            lyricsLiveState.set(null)

            return
        }

        disposables = CompositeDisposable()
        observePlayerState()
            .subscribe(
                { onPlayerStateChanged(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
            .also { disposables?.add(it) }

        observePlayerCurrentPosition()
            .subscribe(
                { onPlayerPositionChanged(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
            .also { disposables?.add(it) }

        observeLyricsLiveByTrackId.loadLiveLyrics(trackId)
            .subscribe(
                { onLyricsLiveChanged(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
            .also { disposables?.add(it) }
    }

    private fun refreshDownloadedState() {
        currentTrack.get()?.also {
            // This stays false until a content checker has arrived.
            isTrackDownloaded.set(downloadedContentChecker?.checkTrack(it).orFalse())
        }
    }

    // State Changes
    private fun onTrackLoaded(tracks: RealmResults<PlaybackTrack>) {
        // Only the first result is used. When it is empty, the track is null and isTrackHidden is
        // false.
        val track = tracks.firstOrNull()
        currentTrack.set(track)
        // The condition is computed here and in onAudioTypeConfigChanged because either may arrive
        // first. Until the config arrives, it is built with a null config.
        mediaTrackCondition = MediaTrackCondition.createByTrack(track, audioTypeConfig)
        isTrackHidden = track?.checkHidden().orFalse()
        refreshDownloadedState()
    }

    private fun onLyricsLoaded(lyrics: RealmResults<TimedLyrics>) {
        lyricsState.set(lyrics.firstOrNull())
    }

    private fun onAudioTypeConfigChanged(config: AudioTypeConfig) {
        audioTypeConfig = config
        // A null track still rebuilds the condition, using the new config.
        currentTrack.get().also {
            mediaTrackCondition = MediaTrackCondition.createByTrack(it, audioTypeConfig)
            isTrackHidden = it?.checkHidden().orFalse()
        }
    }

    private fun onDownloadedContentChanged(contentChecker: DownloadedContentChecker) {
        this.downloadedContentChecker = contentChecker
        refreshDownloadedState()
    }

    private fun onCanUseLiveModeChanged(canUseLiveMode: Boolean) {
        isLiveModeAvailable.set(canUseLiveMode)
    }

    private fun onPlayerStateChanged(state: PlayerState) {
        lyricsLogSender.onPlayerStateChanged(state)
        playerState.set(state)
    }

    private fun onPlayerPositionChanged(position: PlayerPosition) {
        playerPosition.set(position.actual)
    }

    private fun onLyricsError(error: Throwable) {
        lyricsError.set(LyricsErrorType.fromThrowable(error))
    }

    private fun onLyricsLiveChanged(lyrics: LyricsLive) {
        lyricsLiveState.set(lyrics)
    }

    private fun onLyricsLiveError(error: Throwable) {
        lyricsError.set(LyricsErrorType.fromThrowable(error))
    }

    private fun onMediaPlayingStateChanged(state: MediaPlayingState) {
        // Every emission re-evaluates the streams, even when the match result is unchanged.
        isPlayingTrack.set(state.trackId == trackId)
        subcribePlayerStreams()
    }
}
