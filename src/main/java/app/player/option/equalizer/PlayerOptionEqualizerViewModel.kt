/*
 * Adapts the shared EqualizerViewModel to the player options screen: the injected providers and
 * actions are forwarded to the base class, and the toolbar view model is exposed so the fragment
 * can observe its Close event.
 */
package app.player.option.equalizer

import app.equalizer.ui.EqualizerViewModel
import app.error.ErrorViewModel
import app.player.toolbar.PlayerOptionToolbarViewModel
import app.playback.provider.SpectrumSource
import app.resources.mediaplayer.queue.MediaTrackSource
import app.miniplayer.query.MiniPlayerStateSource
import app.settings.commands.EqualizerConfigAction
import app.settings.commands.EqualizerEnabledAction
import app.settings.provider.EqualizerEnabledProvider
import app.settings.provider.EqualizerUiDataProvider
import app.ui.lifecycle.disposables
import fm.awa.common.R
import javax.inject.Inject

class PlayerOptionEqualizerViewModel @Inject constructor(
    val toolbarViewModel: PlayerOptionToolbarViewModel,
    errorHandlerViewModel: ErrorViewModel,
    observeMiniPlayerState: MiniPlayerStateSource,
    observeCurrentMediaTrack: MediaTrackSource,
    observeEqualizerUIData: EqualizerUiDataProvider,
    observeEqualizerEnabled: EqualizerEnabledProvider,
    observePlayerCurrentSpectra: SpectrumSource,
    setEqualizerUIData: EqualizerConfigAction,
    setEqualizerEnabled: EqualizerEnabledAction
) : EqualizerViewModel(
    errorHandlerViewModel,
    observeCurrentMediaTrack,
    observeEqualizerUIData,
    observeEqualizerEnabled,
    observePlayerCurrentSpectra,
    setEqualizerUIData,
    setEqualizerEnabled
) {
    /**
     * Handed to the fragment, which adds it to its lifecycle in onCreate.
     */
    override val disposableObserver by disposables()

    init {
        // The equalizer title is set once, when this view model is constructed.
        toolbarViewModel.setTitleRes(R.string.setting_equalizer_title)
    }
}
