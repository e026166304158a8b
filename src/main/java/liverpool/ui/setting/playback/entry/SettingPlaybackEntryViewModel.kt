/*
 * Extends the shared playback settings view model with what this screen needs: a toolbar title,
 * mini-player state, click logging, and navigation and dialog events read by the fragment. Each
 * override sends a click log where it applies. It then either emits an event or hands off to the
 * base PlaybackViewModel behaviour. onStart adds a mini-player subscription to the same
 * disposables the base class receives, so it is cleared together with them.
 */
package liverpool.ui.setting.playback.entry

import android.content.Context
import androidx.databinding.ObservableField
import app.Clock
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.analytics.factory.SendClickLog
import app.resources.mediaplayer.queue.MediaTrackSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.PlaybackModeSetter
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.SpectrumSource
import app.settings.commands.CrossFadeSettingAction
import app.settings.commands.LongSettingAction
import app.settings.provider.CrossFadeSettingProvider
import app.settings.provider.EqualizerEnabledProvider
import app.settings.provider.EqualizerUiDataProvider
import app.sleeptimer.state2.SleepTimerStateSupplier
import app.events.SingleLiveEvent
import app.error.ErrorViewModel
import app.settings.playback.PlaybackViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SettingPlaybackEntryViewModel(
    context: Context,
    val titleToolbarViewModel: TitleToolbarViewModel, private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource, private val sendClickLog: SendClickLog,
    observeAudioTypeConfig: AudioTypeConfigProvider, observeCurrentMediaTrack: MediaTrackSource,
    observeEqualizerUIData: EqualizerUiDataProvider, observeEqualizerEnabled: EqualizerEnabledProvider,
    observePlayerCurrentSpectra: SpectrumSource, clock: Clock,
    observeSleepTimerState: SleepTimerStateSupplier,
    observeCrossFadeSetting: CrossFadeSettingProvider,
    setPlaybackMode: PlaybackModeSetter,
    setCrossFadeEnabled: CrossFadeSettingAction,
    setCrossFadeDuration: LongSettingAction,
) : PlaybackViewModel(
    context, errorHandlerViewModel, observeAudioTypeConfig, observeCurrentMediaTrack,
    observeEqualizerUIData, observeEqualizerEnabled,
    observePlayerCurrentSpectra, clock, observeSleepTimerState,
    observeCrossFadeSetting, setPlaybackMode, setCrossFadeEnabled, setCrossFadeDuration
) {

    /**
     * Latest mini-player state, written by the subscription in onStart and exposed for the bound
     * layout.
     */
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    /**
     * Requests that the fragment observes and turns into added fragments or queued pop-ups.
     */
    val navigationEvents = SingleLiveEvent<SettingPlaybackEntryNavigation>()
    val dialogEvents = SingleLiveEvent<SettingPlaybackEntryDialogEvent>()

    init {
        // Set once at construction, so the title is already in place when the layout binds.
        titleToolbarViewModel.setTitle(R.string.setting_playback_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        // The base subscriptions start first; the mini-player subscription is then added to the
        // same container.
        super.onStart(disposables)
        // Each emission replaces the stored state, and an error is passed to the error view model
        // rather than going unhandled.
        disposables.add(
            observeMiniPlayerState.invoke()
                .subscribe({ miniPlayerState.set(it) }, errorHandlerViewModel::notifyError)
        )
    }

    override fun onSleepTimerClick() {
        // The click log is subscribed but not awaited, so the navigation event is dispatched right
        // after it.
        sendClickLog(
            ClickFactorContent.SettingPlaybackSleepTimer
        ).subscribeWithoutError()
        navigationEvents.dispatchValue(SettingPlaybackEntryNavigation.SleepTimerNavigation)
    }

    override fun onEqualizerClick() {
        sendClickLog(
            ClickFactorContent.SettingPlaybackEqualizer
        ).subscribeWithoutError()
        navigationEvents.dispatchValue(SettingPlaybackEntryNavigation.EqualizerNavigation)
    }

    override fun showLocalTrackMessage() {
        // Asks the fragment to queue the local-track restriction confirmation dialog.
        dialogEvents.dispatchValue(SettingPlaybackEntryDialogEvent.ShowLocalTrackRestrictionDialog)
    }

    override fun onCrossFadeEnabledChanged(enabled: Boolean, log: Boolean) {
        // A log is sent only when log is true, with its content picked from enabled; the base
        // handler runs in both cases.
        if (log) {
            val content = if (enabled) {
                ClickFactorContent.SettingPlaybackCrossFadeOff
            } else {
                ClickFactorContent.SettingPlaybackCrossFadeOn
            }
            sendClickLog(content).subscribeWithoutError()
        }
        super.onCrossFadeEnabledChanged(enabled, log)
    }

    override fun onHighlightSelected() {
        // Each highlight choice is logged before the base class applies it.
        sendClickLog(ClickFactorContent.SettingPlaybackHighlightHighlight).subscribeWithoutError()
        super.onHighlightSelected()
    }

    override fun onFullSelected() {
        sendClickLog(ClickFactorContent.SettingPlaybackHighlightFull).subscribeWithoutError()
        super.onFullSelected()
    }
}
