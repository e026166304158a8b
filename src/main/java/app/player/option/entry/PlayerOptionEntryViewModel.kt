/*
 * Drives the player options entry screen on top of PlaybackViewModel, which receives most of the
 * injected providers and actions. Several click handlers first send a click log and then either
 * run the base behaviour or emit a PlayerOptionEntryNavigation value that the fragment turns into
 * navigation. The local track message goes out as a dialog event on the shared
 * PlayerOptionViewModel.
 */
package app.player.option.entry

import android.content.Context
import app.analytics.factory.SendClickLog
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.SpectrumSource
import app.player.option.PlayerOptionViewModel
import app.player.queue.PlaybackModeSetter
import app.player.toolbar.PlayerOptionToolbarViewModel
import app.settings.commands.CrossFadeSettingAction
import app.settings.commands.LongSettingAction
import app.settings.playback.PlaybackViewModel
import app.settings.provider.CrossFadeSettingProvider
import app.settings.provider.EqualizerEnabledProvider
import app.settings.provider.EqualizerUiDataProvider
import app.sleeptimer.state2.SleepTimerStateSupplier
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.player.option.PlayerOptionDialogEvent
import app.resources.mediaplayer.queue.MediaTrackSource
import app.Clock
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.logging.constant.ClickFactorContent
import javax.inject.Inject

class PlayerOptionEntryViewModel @Inject constructor(
    context: Context,
    val toolbarViewModel: PlayerOptionToolbarViewModel,
    private val optionViewModel: PlayerOptionViewModel,
    errorHandlerViewModel: ErrorViewModel,
    observeAudioTypeConfig: AudioTypeConfigProvider,
    observeCurrentMediaTrack: MediaTrackSource,
    observeEqualizerUIData: EqualizerUiDataProvider,
    observeEqualizerEnabled: EqualizerEnabledProvider,
    observePlayerCurrentSpectra: SpectrumSource,
    clock: Clock,
    observeSleepTimerState: SleepTimerStateSupplier,
    observeCrossFadeSetting: CrossFadeSettingProvider,
    setPlaybackMode: PlaybackModeSetter,
    setCrossFadeEnabled: CrossFadeSettingAction,
    setCrossFadeDuration: LongSettingAction,
    private val sendClickLog: SendClickLog,
) : PlaybackViewModel(
    context,
    errorHandlerViewModel,
    observeAudioTypeConfig,
    observeCurrentMediaTrack,
    observeEqualizerUIData,
    observeEqualizerEnabled,
    observePlayerCurrentSpectra,
    clock,
    observeSleepTimerState,
    observeCrossFadeSetting,
    setPlaybackMode,
    setCrossFadeEnabled,
    setCrossFadeDuration
) {
    /**
     * Observed by the fragment; Back is sent from the equalizer click and Close from the sleep
     * timer click.
     */
    val navigationEvents = SingleLiveEvent<PlayerOptionEntryNavigation>()
    /**
     * Handed to the fragment, which adds it as a lifecycle observer in onCreate.
     */
    override val disposableObserver by disposables()

    init {
        // Runs once per view model instance, so the close icon is set when the view model is first
        // created.
        toolbarViewModel.setNavigationIconRes(R.drawable.ic_close_24)
    }

    override fun onFullSelected() {
        // The log call is started before the base handler runs.
        sendClickLog(ClickFactorContent.PlayerModeHighlightFull).subscribeWithoutError()
        super.onFullSelected()
    }

    override fun onCrossFadeEnabledChanged(enabled: Boolean, changed: Boolean) {
        // A log is sent only when changed is true, while the base handler runs in both cases with
        // the same arguments.
        if (changed) {
            val content = if (enabled) ClickFactorContent.PlayerModeCrossFadeOff else ClickFactorContent.PlayerModeCrossFadeOn
            sendClickLog(content).subscribeWithoutError()
        }
        super.onCrossFadeEnabledChanged(enabled, changed)
    }

    override fun showLocalTrackMessage() {
        // The message is requested as a ChangePlaybackPlanEvent on the shared option view model's
        // events, leaving its display to that model's observers.
        optionViewModel.events.dispatchValue(PlayerOptionDialogEvent.ChangePlaybackPlanEvent)
    }

    override fun onEqualizerClick() {
        sendClickLog(ClickFactorContent.PlayerModeEqualizer).subscribeWithoutError()
        // No base behaviour runs here; the fragment maps Back to
        // PlayerOptionNavigator.showPlayerSettings.
        navigationEvents.dispatchValue(PlayerOptionEntryNavigation.Back)
    }

    override fun onSleepTimerClick() {
        sendClickLog(ClickFactorContent.PlayerModeSleepTimer).subscribeWithoutError()
        // The fragment maps Close to PlayerOptionNavigator.showQueue.
        navigationEvents.dispatchValue(PlayerOptionEntryNavigation.Close)
    }

    override fun onHighlightSelected() {
        sendClickLog(ClickFactorContent.PlayerModeHighlightHighlight).subscribeWithoutError()
        super.onHighlightSelected()
    }
}
