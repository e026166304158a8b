/*
 * Backs the full-screen lyrics player by copying playback streams into observable fields, turning
 * control taps into playback commands, and sending click logs. onCreate fetches the term message
 * once per creation. onStart subscribes to the queue, highlight cause, position, state, repeat and
 * shuffle streams, and sends each stream's errors to errorHandlerViewModel. Control handlers read
 * those fields to pick log labels or compute seek targets, so the fields are null until their
 * first emission. Navigation, seek confirmations and shared-element readiness go out as single
 * live events.
 */
package app.player.detail.event

import android.widget.SeekBar
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.loading.LoadingViewModel
import app.lyrics.trigger.LyricsReportCommand
import app.resources.mediaplayer.queue.MediaQueueSource2
import f.a.g.p.playback.LyricsReportListener
import app.player.lyrics.LyricsTriggerSource
import f.a.g.p.playback.lyricsReportListener
import app.playback.cause.HighlightPlaybackCause
import app.playback.cause.PlayerPosition
import app.playback.provider.HighlightPlaybackCauseProvider
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.playback.provider.RepeatModeProvider
import app.playback.provider.ShuffleModeProvider
import app.player.queue.PlayAtPositionCommand
import app.player.queue.PlaybackModeSetter
import app.player.queue.PlaybackStart
import app.player.queue.RewindOrSkipToPrevCommand
import app.player.queue.CompletableAction2
import app.player.queue.CompletableAction3
import app.player.queue.CompletableSupplier
import app.player.queue.Invocation
import app.player.queue.TrackIdPlayer
import app.startdiscovery.display.PreStandardTermMessageSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

class PlayerLyricsViewModel(
    val loadingSpinnerViewModel: LoadingViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    val getPreStandardTermMessage: PreStandardTermMessageSource,
    val observeMediaQueue: MediaQueueSource2,
    val observePlayerCurrentPosition: PlayerPositionProvider,
    val observePlayerState: PlayerStateSource,
    val observeRepeatMode: RepeatModeProvider,
    val observeShuffleMode: ShuffleModeProvider,
    val observeHighlightPlaybackCause: HighlightPlaybackCauseProvider,
    val seekToPosition: PlayAtPositionCommand,
    val skipToNext: CompletableSupplier,
    val skipToPrev: Invocation,
    val rewindOrSkipToPrev: RewindOrSkipToPrevCommand,
    val toggleResumePause: PlaybackStart,
    val rotateRepeatMode: CompletableAction2,
    val rotateShuffleMode: CompletableAction3,
    val skipToMediaTrackId: TrackIdPlayer,
    val setPlaybackMode: PlaybackModeSetter,
    private val sendClickLog: SendClickLog,
    sendLyricsReport: LyricsReportCommand,
    getPlayerLyricsTrigger: LyricsTriggerSource
) : ViewModel(), LifecycleAware, PlayerControlListener {

    val standardTermMessage: DistinctStringLiveData = DistinctStringLiveData()
    val currentQueue: ObservableField<MediaQueue> = ObservableField()
    val currentHighlightPlaybackCause: ObservableField<HighlightPlaybackCause> = ObservableField()
    val currentPosition: ObservableField<PlayerPosition> = ObservableField()
    val currentPlayerState: ObservableField<PlayerState> = ObservableField()
    val currentRepeatMode: ObservableField<RepeatMode> = ObservableField()
    val currentShuffleMode: ObservableField<ShuffleMode> = ObservableField()

    val panelEvents: SingleLiveEvent<PlayerFullScreenLyricsNavigation> = SingleLiveEvent()
    val seekRequests: SingleLiveEvent<PlaybackEvent> = SingleLiveEvent()
    val transitionEvents: SingleLiveEvent<PlayerEvent> = SingleLiveEvent()

    /**
     * Receives queue and player-state changes from onStart and is asked to report the current
     * lyrics before a user seek.
     */
    val lyricsLogSender: LyricsReportListener by lyricsReportListener(LyricsReportParam.Origin.PLAYER_LYRICS, sendLyricsReport, getPlayerLyricsTrigger)

    override val disposableObserver: LifecycleDisposables by disposables()

    /**
     * notifySharedElements clears this flag in one atomic step, so the flag must be set to true
     * before a transition for its event to fire.
     */
    val sharedElementPending: AtomicBoolean = AtomicBoolean(false)

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Subscribing in onCreate rather than onStart means the message is not fetched again on
        // each restart.
        disposables.addAll(getPreStandardTermMessage()
            .subscribe({ message: PreStandardTermMessage -> standardTermMessage.set(message.getStandard) }, { errorHandlerViewModel.notifyError(it) }))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The lyrics log sender sees each queue before currentQueue is updated, so it can compare
        // against the previous queue still held there.
        disposables.addAll(observeMediaQueue()
            .subscribe({ mediaQueue: MediaQueue ->
                lyricsLogSender.onMediaQueueChanged(mediaQueue)
                currentQueue.set(mediaQueue)
            }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(observeHighlightPlaybackCause()
            .subscribe({ currentHighlightPlaybackCause.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(observePlayerCurrentPosition()
            .subscribe({ position: PlayerPosition -> currentPosition.set(position) }, { errorHandlerViewModel.notifyError(it) })
        )

        // As with the queue, the log sender is notified before the bound state changes.
        disposables.addAll(observePlayerState()
            .subscribe({ state: PlayerState ->
                lyricsLogSender.onPlayerStateChanged(state)
                currentPlayerState.set(state)
            }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(observeRepeatMode()
            .subscribe({ mode: RepeatMode -> currentRepeatMode.set(mode) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(observeShuffleMode()
            .subscribe({ mode: ShuffleMode -> currentShuffleMode.set(mode) }, { errorHandlerViewModel.notifyError(it) })
        )
    }

    /**
     * The click log is fire-and-forget and its errors are dropped, so the dismiss is dispatched
     * even if logging fails.
     */
    fun closeLyrics() {
        sendClickLog(ClickFactorContent.FullLyricClose).subscribeWithoutError()
        panelEvents.dispatchValue(PlayerFullScreenLyricsNavigation.Dismiss)
    }

    /**
     * Only forwards the request to the view, which performs the actual confirmation.
     */
    fun onConfirmSetFullPlaybackMode(mediaTrackId: String, timeInMillis: Long) {
        seekRequests.dispatchValue(PlaybackEvent.ConfirmSetFullPlaybackMode(mediaTrackId, timeInMillis))
    }

    fun notifySharedElements(sharedElementViewRefs: List<TransitionViewRef>) {
        // Only the first call after a transition was requested is forwarded
        if (!sharedElementPending.getAndSet(false)) return;
        // Reached only when the flag was true, and getAndSet cleared it in the same step, so a
        // second call made at the same time returns early.
        transitionEvents.dispatchValue(PlayerEvent.OnCurrentLyricsViewReady(sharedElementViewRefs))
    }

    fun onRestrictTapToSeek(trackId: String, isArtistPlan: Boolean) {
        panelEvents.dispatchValue(PlayerFullScreenLyricsNavigation.RestrictTapToSeek(trackId, isArtistPlan))
    }

    /**
     * A null track id leaves playback untouched.
     */
    fun skipToTrack(trackId: String?, position: Long) {
        trackId ?: return
        // Runs as a single chain in this order: jump to the track, switch to FULL playback mode,
        // then seek to the position. An error in any step goes to errorHandlerViewModel.
        skipToMediaTrackId.playTrackById(trackId)
            .andLazy { setPlaybackMode.setPlaybackMode(PlaybackMode.FULL) }
            .andLazy { seekToPosition.playAtPosition(position) }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Unlike onSkipClicked, this sends no click log.
     */
    override fun onNextClicked() {
        skipToNext().subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Always skips to the previous track, whereas onBackClicked may rewind instead.
     */
    override fun onPreviousClicked() {
        skipToPrev.invoke().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onSkipClicked() {
        sendClickLog(ClickFactorContent.FullLyricControlSkip).subscribeWithoutError()

        skipToNext().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onRepeatClicked() {
        // The label reflects the mode before rotation, so MEDIA_TRACK logs RepeatOne. A null or
        // any other mode logs RepeatOff.
        sendClickLog(when (currentRepeatMode.get()) {
            RepeatMode.MEDIA_TRACK -> ClickFactorContent.FullLyricControlRepeatOne
            RepeatMode.MEDIA_PLAYLIST -> ClickFactorContent.FullLyricControlRepeatWhole
            else -> ClickFactorContent.FullLyricControlRepeatOff
        }).subscribeWithoutError()

        rotateRepeatMode().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onBackClicked() {
        sendClickLog(ClickFactorContent.FullLyricControlRewind).subscribeWithoutError()

        rewindOrSkipToPrev().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onShuffleClicked() {
        // Logs the mode before rotation. MEDIA_PLAYLIST logs ShuffleOn, while a null or any other
        // mode logs ShuffleOff.
        sendClickLog(when (currentShuffleMode.get()) {
            ShuffleMode.MEDIA_PLAYLIST -> ClickFactorContent.FullLyricControlShuffleOn
            else -> ClickFactorContent.FullLyricControlShuffleOff
        }).subscribeWithoutError()

        rotateShuffleMode().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun playPause() {
        // A null state counts as not playing, so the first tap before any state arrives logs
        // PlayStart.
        sendClickLog(if (currentPlayerState.get()?.isPlaying.orFalse()) ClickFactorContent.FullLyricControlPlayPause else ClickFactorContent.FullLyricControlPlayStart).subscribeWithoutError()

        toggleResumePause().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress changes made by code, such as position updates moving the bar, must not trigger
        // a seek.
        if (!fromUser) return;

        // If there is no queue, no current track or no duration, nothing happens. For example, a
        // duration of 240000 with progress 25 gives 240000*25/100 = 60000. Multiplying first
        // avoids progress/100 truncating to 0 for any progress under 100.
        val duration = currentQueue.get()?.currentMediaTrack?.duration ?: return;

        // This is called before the seek is issued, so it runs while the player is still at the
        // old position.
        lyricsLogSender.reportCurrentLyrics();

        // progress is a percentage of the current track's duration
        seekToPosition.playAtPosition(duration * progress / 100).subscribeWithHandler(errorHandlerViewModel);
    }
}
