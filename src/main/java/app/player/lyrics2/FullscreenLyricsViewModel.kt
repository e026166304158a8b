/*
 * A view model for a fullscreen lyrics screen that holds bindable fields for the shown media
 * track, its lyrics, the lyrics mode and the player's position and state.
 * `setMediaTrackFromBundle` must set the track before `onResume`. If no track is set, `onResume`
 * loads nothing, and `syncLyricsIfNeeded` returns early. `onStart` follows the player's current
 * track, the lyrics mode and the live-mode flag. Each mode change can sync text and live lyrics.
 * `onResume` loads lyrics, live lyrics, position, state and track metadata into the fields. User
 * callbacks log clicks and then seek, change the mode, or pass work to the shared
 * `PlayerLyricsViewModel`.
 */
package app.player.lyrics2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel

import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.lyrics.card.LyricsErrorType
import app.lyrics.card.lse.LSEData
import app.lyrics.trigger.LiveLyricsCommand
import app.lyrics.trigger.LyricsModeCommand
import app.lyrics.trigger.MediaTrackLyricsCommand
import app.player.detail.event.PlayerLyricsViewModel
import app.player.lyrics.TrackLiveLyricsSource
import app.player.lyrics.TrackLyricsSource
import app.player.queue.LyricsModeSetter
import app.player.queue.PlayAtPositionCommand
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.LyricsModeProvider
import app.playback.provider.ObservableFlagProvider
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.playback.track.TrackMetadata
import app.track.query.TrackQueryProvider
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.resources.mediaplayer.queue.MediaTrackSource
import f.a.g.p.playback.isPositionInRange
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.subscription.dto.Status
import fm.awa.liverpool.ui.player.lyrics.internal.PlayerLyricsInternalBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FullscreenLyricsViewModel(
    private val fullscreenLyricsViewModel: PlayerLyricsViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeCurrentMediaTrack: MediaTrackSource,
    private val observeMediaQueue: MediaQueueSource2,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observePlayerState: PlayerStateSource,
    private val observeLyricsMode: LyricsModeProvider,
    private val canUseLyricsLiveMode: ObservableFlagProvider,
    private val observeLyricsByMediaTrack: TrackLyricsSource,
    private val observeLyricsLiveByMediaTrack: TrackLiveLyricsSource,
    private val observeTrackById: TrackQueryProvider,
    private val observeAudioTypeConfig: AudioTypeConfigProvider,
    private val syncLyricsByMediaTrack: MediaTrackLyricsCommand,
    private val syncLyricsLiveByMediaTrack: LiveLyricsCommand,
    private val setLyricsMode: LyricsModeSetter,
    private val seekToPosition: PlayAtPositionCommand,
    private val setPlayerLyricsTrigger: LyricsModeCommand,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, LyricsCallbacks {

    /**
     * Starts visible. `onRetry` and a successful lyric-line seek set it to true, and `onClose`
     * sets it to false.
     */
    val controlsVisible = ObservableBoolean(true)

    val liveModeEnabled = ObservableBoolean()

    val playerPosition = ObservableLong()

    val uiEvents = SingleLiveEvent<PlayerLyricsInternalDialogEvent>()

    val navigationEvents = SingleLiveEvent<PlayerLyricsInternalNavigation>()

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Holds the trackId of the player's latest current media track. `onSharedElementsReady`
     * compares it with the shown track's trackId.
     */
    private var currentTrackId: String? = null

    /**
     * Set only after text lyrics sync completes and never reset here, so a successful text sync
     * runs at most once per view model.
     */
    private var isLyricsSynced = false

    /**
     * True only while the player's current media track has the same id as the shown track.
     */
    val isCurrentTrack = ObservableBoolean(false)

    val lyricsMode = ObservableField<LyricsMode>()

    val playbackLyrics = ObservableField<TimedLyrics>()

    /**
     * Cleared whenever the player moves to a media track with a different id from the shown one.
     */
    val lyricsCandidate = ObservableField<LyricsLive>()

    val playerState = ObservableField<PlayerState>()

    val mediaTrack = ObservableField<MediaTrack>()

    val lyricsError = ObservableField<LyricsErrorType>()

    /**
     * Becomes true 2000 ms after a resume with a track and is reset to false on pause.
     */
    val timeoutPassed = ObservableBoolean()

    val lyricsInfo = ObservableField<TrackMetadata>()

    /**
     * Chains a text lyrics sync, skipped once done, with a live lyrics sync that runs only in LIVE
     * mode. Any failure is stored in `lyricsError` as a `LyricsErrorType`. The chain is not added
     * to the lifecycle disposables, so it outlives a stop.
     */
    private fun syncLyricsIfNeeded() {
        // Does nothing if a mode emission arrives before any track has been set.
        val track = mediaTrack.get() ?: return
        (if (isLyricsSynced) Completable.complete() else syncLyricsByMediaTrack.load(track)
            .doOnComplete { isLyricsSynced = true })
            .andLazy {
                // Reads the mode lazily, after the text sync step finishes, so a mode set while
                // that sync runs is the one used.
                if (lyricsMode.get() == LyricsMode.LIVE) syncLyricsLiveByMediaTrack.load(track)
                else Completable.complete()
            }
            .subscribe({}, { lyricsError.set(LyricsErrorType.fromThrowable(it)) })
            .dontDispose()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.add(observeCurrentMediaTrack()
            .subscribe({ mediaTrack ->
                currentTrackId = mediaTrack.trackId
                // On a match, the field takes the newer emission. On a mismatch, the shown track
                // stays as it is, and only the flag and the live lyrics candidate are cleared.
                if (mediaTrack.id == this.mediaTrack.get()?.id) {
                    isCurrentTrack.set(true)
                    this.mediaTrack.set(mediaTrack)
                } else {
                    isCurrentTrack.set(false)
                    lyricsCandidate.set(null)
                }
            }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(observeLyricsMode()
            .subscribe({
                lyricsMode.set(it)
                // Each mode emission retries the sync, so switching to LIVE fetches live lyrics
                // for the shown track.
                syncLyricsIfNeeded()
            }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(canUseLyricsLiveMode()
            .subscribe({ liveModeEnabled.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
    }

    override fun onRetry() {
        sendClickLog(ClickFactorContent.FullLyricAutoScroll).subscribeWithoutError()
        controlsVisible.set(true)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // With no track set, nothing below subscribes, including the timeout.
        val mediaTrack = mediaTrack.get() ?: return

        // This may swap the field for a synced queue entry. The loads below still use the track
        // captured on the previous line.
        syncLyricsFromQueue(disposables)

        // Counts 2000 ms per resume. Disposing on pause stops it early, and `timeoutPassed` stays
        // false.
        disposables.add(Completable.timer(2000L, TimeUnit.MILLISECONDS)
            .subscribe({ timeoutPassed.set(true) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(observeLyricsByMediaTrack
            .loadLyrics(mediaTrack)
            .subscribe({ playbackLyrics.set(it.firstOrNull()) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(observeLyricsLiveByMediaTrack
            .loadLiveLyrics(mediaTrack)
            .subscribe({ lyricsCandidate.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(observePlayerCurrentPosition()
            .subscribe({ playerPosition.set(it.actual) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(observePlayerState()
            .subscribe({ playerState.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        // Local tracks skip the track metadata lookup.
        if (!mediaTrack.isLocal) {
            disposables.add(observeTrackById
                .loadTrackQuery(mediaTrack.trackId)
                .subscribe({ lyricsInfo.set(it.firstOrNull()?.metadata) }, { errorHandlerViewModel.notifyError(it) })
            )
        }
    }

    /**
     * Seeks when the track is local or when `isPositionInRange` accepts the position. The seek
     * target is offset by the start of `trackCondition`. For example, with a start of 30000 and a
     * tapped position of 45000, playback seeks to 15000.
     */
    override fun onPlaybackPosition(position: Long, time: Int) {
        val mediaTrack = mediaTrack.get() ?: return
        if (mediaTrack.isLocal || mediaTrack.trackCondition.isPositionInRange(position)) {
            sendClickLog(ClickFactorContent.FullLyricLyrics(time)).subscribeWithoutError()
            controlsVisible.set(true)
            seekToPosition
                .playAtPosition(position - mediaTrack.trackCondition.start)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            // For a position outside that range, the playback rights decide whether full playback
            // can be confirmed.
            checkAudioAuthority(position, mediaTrack)
        }
    }

    override fun onLyricsState(data: LSEData) {
        // Passes the `LSEData` unchanged to the shared view model's `lyricsLogSender`.
        fullscreenLyricsViewModel.lyricsLogSender.onLiveLyricsReceived(data)
    }

    override fun onPause() {
        super.onPause()
        // Reset so the 2000 ms wait starts over on the next resume.
        timeoutPassed.set(false)
    }

    fun onSharedElementsReady(sharedElementViewRefs: List<TransitionViewRef>) {
        // Shared elements are passed on only while the player's current track has the same trackId
        // as the shown one.
        if (currentTrackId != getCurrentTrackId()) return
        fullscreenLyricsViewModel.notifySharedElements(sharedElementViewRefs)
    }

    fun getCurrentTrackId(): String? = mediaTrack.get()?.trackId

    fun setMediaTrackFromBundle(bundle: PlayerLyricsInternalBundle) {
        mediaTrack.set(bundle.mediaTrack)
    }

    /**
     * Passes the lyrics id and shown flag to the shared view model's `lyricsLogSender`.
     */
    override fun showLyrics(lyricsId: LyricsId, isLyricsShown: Boolean) {
        fullscreenLyricsViewModel.lyricsLogSender.onTextLyricsDisplayed(lyricsId, isLyricsShown)
    }

    override fun onClose() {
        controlsVisible.set(false)
    }

    override fun onRefresh() {
        // The refresh callback closes the lyrics through the shared view model.
        fullscreenLyricsViewModel.closeLyrics()
    }

    /**
     * Does nothing when not clickable. Checked maps to LIVE and logs `FullLyricLiveOff`, and
     * unchecked maps to TEXT and logs `FullLyricLiveOn`. Trigger errors are ignored, while errors
     * from storing the mode go to the error handler.
     */
    override fun updateControls(isChecked: Boolean, isClickable: Boolean) {
        if (!isClickable) {
            return
        }
        // A new `LogId` is created for each toggle and passed to the trigger.
        val logId = LogId()
        val lyricsMode = if (isChecked) {
            sendClickLog(ClickFactorContent.FullLyricLiveOff).subscribeWithoutError()
            LyricsMode.LIVE
        } else {
            sendClickLog(ClickFactorContent.FullLyricLiveOn).subscribeWithoutError()
            LyricsMode.TEXT
        }
        setPlayerLyricsTrigger.trigger(lyricsMode, logId).subscribeWithoutError()
        setLyricsMode.setLyricsMode(lyricsMode).subscribeWithHandler(errorHandlerViewModel)
    }

    // Seeking outside the playable range needs full playback rights; otherwise the seek is restricted.
    private fun checkAudioAuthority(timeInMills: Long, mediaTrack: MediaTrack) {
        // Takes one audio type config. STANDARD status, or ARTIST_PLAN with authority for its
        // artist ids, leads to a full playback confirmation with the unadjusted position. Any
        // other status restricts the seek, flagging whether the plan was ARTIST_PLAN.
        observeAudioTypeConfig()
            .firstElement()
            .subscribe({ audioTypeConfig ->
                if (audioTypeConfig.status == Status.STANDARD || (audioTypeConfig.status == Status.ARTIST_PLAN && mediaTrack.hasStandardAuthorityForArtistPlan(audioTypeConfig.artistIds))) {
                    fullscreenLyricsViewModel.onConfirmSetFullPlaybackMode(mediaTrack.id, timeInMills)
                } else {
                    fullscreenLyricsViewModel.onRestrictTapToSeek(mediaTrack.trackId, audioTypeConfig.status == Status.ARTIST_PLAN)
                }
            }, { errorHandlerViewModel.notifyError(it) })
            .dontDispose()
    }

    // Replaces a not yet synced media track with its synced entry from the queue.
    private fun syncLyricsFromQueue(disposables: CompositeDisposable) {
        // Runs only when the shown track exists and is not yet synced. It captures the id to match
        // against queue entries.
        val mediaTrackId = mediaTrack.get()
            ?.takeIf { !it.isSynced }
            ?.id
            ?: return
        disposables.add(observeMediaQueue()
            .flatMapMaybe { queue ->
                Maybe.fromCallable { queue.allMediaTracks.firstOrNull { it.id == mediaTrackId && it.isSynced } }
            }
            .subscribe({ mediaTrack.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )
    }

}
