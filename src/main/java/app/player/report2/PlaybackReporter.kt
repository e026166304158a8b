/*
 * Tracks one playing track's MediaPlaybackState and sends a start report when it begins or
 * continues, and an end report when it stops. onStart subscribes to setting streams and caches
 * their latest values in fields. startTrack copies those values into the start report. changeState
 * picks between starting a track and continuing a paused one. resume freezes elapsed time, and
 * pause or end sends the final report and forgets the track.
 */
package app.player.report2

import app.Clock
import app.audio.settings.AudioSettingSource
import app.audio.settings.CrossFadeSettingSource
import app.audio.settings.EqualizerGainsSource
import app.audio.settings.StreamQualitySource
import app.player.queue.provider.RepeatModeProvider
import app.player.queue.provider.ShuffleModeProvider
import f.a.e.notification.model.Setting
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.disposables.CompositeDisposable
import playback.report.player.PlayerReportSender
import playback.report.player.PlayerStartReportSender
import timber.log.Timber

class PlaybackReporter(
    private val observeSetting: AudioSettingSource,
    private val observeStreamingRate: StreamQualitySource,
    private val observeRepeatMode: RepeatModeProvider,
    private val observeCrossFadeSetting: CrossFadeSettingSource,
    private val observeEqualizerGains: EqualizerGainsSource,
    private val observeShuffleMode: ShuffleModeProvider,

    private val sendPlaybackStartReport: PlayerStartReportSender,
    private val sendPlaybackReport: PlayerReportSender,
    private val clock: Clock,
) : PlaybackReportHandler {

    /**
     * Holds the track currently being reported, or null after endTrack. A pausedAt above zero
     * marks it as frozen, waiting for the same track to come back.
     */
    private var currentState: MediaPlaybackState? = null

    private var playerState: Setting? = null
    private var streamingRate: Int = 0
    private var crossFadeSetting: CrossFadeSetting? = null
    private var repeatCount: Int = 0
    /**
     * Set by pause and consumed by the next startTrack, where it decides whether repeatCount grows
     * or resets.
     */
    private var pauseRequested: Boolean = false

    private val disposables: CompositeDisposable = CompositeDisposable()

    private var repeatMode: RepeatMode = RepeatMode.NONE
    private var shuffleMode: ShuffleMode = ShuffleMode.NONE
    private var equalizerGains: List<@JvmSuppressWildcards Float> = emptyList()

    /**
     * Each subscription only overwrites a cached field, and errors are just logged. Until a stream
     * emits, reports carry the defaults: rate 0, NONE modes, no gains, and crossfade 0.
     */
    override fun onStart() {
        disposables.add(observeSetting()
                .subscribe({ playerState = it }, { Timber.d(it) }))
        disposables.add(observeStreamingRate()
                .subscribe({ streamingRate = it }, { Timber.d(it) }))
        disposables.add(observeEqualizerGains()
                .subscribe({ equalizerGains = it }, { Timber.d(it) }))
        disposables.add(observeCrossFadeSetting()
                .subscribe({ crossFadeSetting = it }, { Timber.d(it) }))
        disposables.add(observeRepeatMode()
                .subscribe({ repeatMode = it }, { Timber.d(it) }))
        disposables.add(observeShuffleMode()
                .subscribe({ shuffleMode = it }, { Timber.d(it) }))
    }

    override fun onStop() {
        // clear disposes the subscriptions but leaves the composite usable, so a later onStart can
        // subscribe again. The cached values are kept after stop.
        disposables.clear()
    }

    override fun resume() {
        val state = currentState ?: return
        // Worked example: startAt 1000, nothing elapsed yet, now 5000. The stored state gets
        // elapsedTime 4000 and pausedAt 5000, so a later changeState for the same track takes the
        // resumeTrack path.
        val currentTime = clock.millis()
        // Stores the time played so far and marks the track as paused at the current time
        currentState = state
                .copy(
                        resumedAt = 0,
                        elapsedTime = state.elapsedAt(currentTime),
                        pausedAt = currentTime
                )
    }

    override fun pause() {
        // The flag is set even when no track is tracked and endTrack returns early. The next
        // started track still counts as following a pause.
        pauseRequested = true
        endTrack()
    }

    override fun end() {
        endTrack()
    }

    override fun changeState(state: MediaPlaybackState?) {
        state ?: return
        val currentState = currentState
        // The same track with pausedAt above zero is continued with a fresh start report. Any
        // other state goes to startTrack.
        if (currentState != null && currentState.trackId == state.trackId && currentState.pausedAt > 0) {
            resumeTrack(currentState)
        } else {
            startTrack(state)
        }
    }

    private fun startTrack(state: MediaPlaybackState) {
        // A repeated state for the same, unpaused track is ignored, so duplicate changeState calls
        // send one start report. After endTrack, currentState is null, so the same track can start
        // again.
        if (currentState?.trackId == state.trackId) return
        // After a pause, each start raises the count, for example 0 to 1. Any start not preceded
        // by pause resets it to 0.
        if (pauseRequested) {
            repeatCount += 1
            pauseRequested = false
        } else {
            repeatCount = 0
        }
        val startReport = state.copy(
                trackSequenceSinceAction = repeatCount,
                streamingBitRate = streamingRate,
                streamingOnWifi = playerState?.isStreamOnWifi ?: false,
                equalizerGains = equalizerGains,
                crossfadeSeconds = crossFadeSetting.toCrossFadeSeconds(),
                isRepeat = repeatMode != RepeatMode.NONE,
                isShuffle = shuffleMode != ShuffleMode.NONE
        )
        // The send is subscribed here and not kept, so it is not tied to the disposables cleared
        // in onStop.
        sendPlaybackStartReport.sendPlayerStartReport(startReport)
                .subscribeWithoutError()
        currentState = startReport
    }

    private fun resumeTrack(startReport: MediaPlaybackState) {
        // Clearing pausedAt lets elapsedAt add the time since resumedAt to the stored elapsedTime.
        val resumeReport = startReport.copy(resumedAt = clock.millis(), pausedAt = 0)
        sendPlaybackStartReport.sendPlayerStartReport(resumeReport)
                .subscribeWithoutError()
        currentState = resumeReport
    }

    private fun endTrack() {
        val state = currentState ?: return
        // currentState is cleared before sending, so a second pause or end sends nothing.
        currentState = null
        val endReport = state
                .copy(
                        elapsedTime = state.elapsedAt(clock.millis())
                )
        sendPlaybackReport.sendPlayerReport(endReport)
                .subscribeWithoutError()
    }
}
