/*
 * Abstract view model for the playback settings screen, implementing PlaybackControls. onCreate
 * subscribes to seven sources and writes into viewData. The sources are audio config, current
 * track, equalizer data and switch, spectra, sleep timer and cross-fade. User callbacks save
 * settings and report errors to errorHandlerViewModel. The sleep timer countdown is a one-second
 * ticker held in sleepTimerDisposable. onStop disposes it, and onStart rebuilds it from the last
 * state. Subclasses provide showLocalTrackMessage.
 */
package app.settings.playback

import android.content.Context
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.SpectrumSource
import app.player.queue.PlaybackModeSetter
import app.settings.commands.CrossFadeSettingAction
import app.settings.commands.LongSettingAction
import app.settings.provider.CrossFadeSettingProvider
import app.settings.provider.EqualizerEnabledProvider
import app.settings.provider.EqualizerUiDataProvider
import app.sleeptimer.state2.SleepTimerStateSupplier
import app.resources.mediaplayer.queue.MediaTrackSource
import app.Clock
import app.sleeptimer.model.SleepTimerState
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.setting.dto.CrossFadeSetting
import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class PlaybackViewModel(
    context: Context,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeAudioTypeConfig: AudioTypeConfigProvider,
    private val observeCurrentMediaTrack: MediaTrackSource,
    private val observeEqualizerUIData: EqualizerUiDataProvider,
    private val observeEqualizerEnabled: EqualizerEnabledProvider,
    private val observePlayerCurrentSpectra: SpectrumSource,
    private val clock: Clock,
    private val observeSleepTimerState: SleepTimerStateSupplier,
    private val observeCrossFadeSetting: CrossFadeSettingProvider,
    private val setPlaybackMode: PlaybackModeSetter,
    private val setCrossFadeEnabled: CrossFadeSettingAction,
    private val setCrossFadeDuration: LongSettingAction
) : ViewModel(),
    LifecycleAware,
    PlaybackControls {

    val viewData = PlaybackViewData(context)

    /**
     * The latest track from observeCurrentMediaTrack. It is null until the first emission, and
     * null counts as not local in changePlaybackMode.
     */
    private var currentTrack: MediaTrack? = null

    private var sleepTimerDisposable: Disposable? = null

    /**
     * Kept so that onStart can restart the countdown after onStop has disposed it.
     */
    private var lastSleepTimerState: SleepTimerState? = null

    override val disposableObserver by disposables()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        disposables.addAll(
            observeAudioTypeConfig()
                .subscribe({ onAudioTypeConfig(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeCurrentMediaTrack()
                .subscribe({ onCurrentMediaTrack(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeEqualizerUIData()
                .subscribe({ viewData.equalizerData.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeEqualizerEnabled()
                .subscribe({ viewData.updateEqualizerEnabled(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observePlayerCurrentSpectra()
                .subscribe({ viewData.spectra.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeSleepTimerState()
                .subscribe({ updateSleepTimer(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeCrossFadeSetting()
                .subscribe({ onCrossFadeSetting(it) }, { errorHandlerViewModel.notifyError(it) })
        )
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Does nothing until the first sleep timer state has arrived.
        lastSleepTimerState?.let { updateSleepTimer(it) }
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Only the ticker is stopped; lastSleepTimerState is kept for the next onStart.
        sleepTimerDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Calls with isUserAction false return without saving. The value is stored in milliseconds, so
     * 5 seconds becomes 5000.
     */
    override fun onCrossFadeDurationChanged(seconds: Int, isUserAction: Boolean) {
        if (!isUserAction) {
            return
        }
        setCrossFadeDuration.setLongValue(TimeUnit.SECONDS.toMillis(seconds.toLong()))
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * If saving fails, the switch is set back to the opposite of isChecked and the error is
     * reported.
     */
    override fun onCrossFadeEnabledChanged(isChecked: Boolean, isUserAction: Boolean) {
        if (!isUserAction) {
            return
        }
        setCrossFadeEnabled.applyCrossFade(isChecked)
            .subscribe(
                { onEmptyCompletion() },
                { onCrossFadeEnabledError(isChecked, it) }
            )
            .dontDispose()
    }

    override fun onFullSelected() {
        changePlaybackMode(PlaybackMode.FULL)
    }

    override fun onHighlightSelected() {
        changePlaybackMode(PlaybackMode.HIGHLIGHT)
    }

    /**
     * Selecting the mode already shown does nothing. For a local track, the subclass message is
     * shown and the mode is left unchanged.
     */
    fun changePlaybackMode(mode: PlaybackMode) {
        if (viewData.playbackMode.get() == mode) {
            return
        }
        if (currentTrack?.isLocal.orFalse()) {
            showLocalTrackMessage()
        } else {
            setPlaybackMode.setPlaybackMode(mode)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    private fun onEmptyCompletion() {
        // Nothing to do on completion.
    }

    private fun onCrossFadeEnabledError(isChecked: Boolean, error: Throwable) {
        // Revert the switch.
        viewData.crossFadeEnabled.set(!isChecked)
        errorHandlerViewModel.notifyError(error)
    }

    abstract fun showLocalTrackMessage()

    private fun onAudioTypeConfig(config: AudioTypeConfig) {
        // The screen shows the mode the config reports as available, not a separately stored
        // choice.
        viewData.playbackMode.set(config.availablePlaybackMode())
    }

    private fun onCurrentMediaTrack(track: MediaTrack) {
        currentTrack = track
        viewData.entityImage.set(track.imageRequest)
    }

    private fun onCrossFadeSetting(setting: CrossFadeSetting) {
        viewData.crossFadeEnabled.set(setting.isEnabled)
        // Milliseconds convert to whole seconds by truncation, so 2500 becomes 2.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(setting.duration)
        viewData.crossFadeDuration.set(seconds.toInt())
    }

    /**
     * The previous ticker is always disposed first, so at most one runs. For NONE, the label is
     * off and the time is 0, which also clears sleepTimerEnabled. For any other type, the ticker's
     * first update comes after one second.
     */
    fun updateSleepTimer(state: SleepTimerState) {
        lastSleepTimerState = state
        sleepTimerDisposable?.dispose()
        when (state.type) {
            SleepTimerType.NONE -> {
                viewData.updateSleepTimerLabel(false)
                viewData.updateSleepTimerTime(0)
            }
            else -> {
                viewData.updateSleepTimerLabel(true)
                // Refresh the remaining time every second.
                sleepTimerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                    .doOnNext {
                        // Uses the state captured at subscription. Once the clock passes endTime,
                        // the value is clamped to 0, for example 60000 minus 60500. That also sets
                        // sleepTimerEnabled to false, while the ticker keeps running.
                        val timeMillis = maxOf(0L, state.endTime - clock.millis())
                        viewData.updateSleepTimerTime(timeMillis)
                    }
                    .ignoreElements()
                    .subscribeWithoutError()
            }
        }
    }
}
