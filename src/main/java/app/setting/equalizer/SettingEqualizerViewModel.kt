/*
 * Backs the equalizer settings screen by extending EqualizerViewModel, passing every equalizer
 * source and action straight through. It adds only a toolbar title and a mini player state field.
 * The title is set once at construction. When onStart runs with a CompositeDisposable, the base
 * class adds its subscriptions first. Then the mini player state stream is subscribed, with each
 * emission stored in miniPlayerState and each error sent to the error view model.
 */
package app.setting.equalizer

import app.resources.mediaplayer.queue.MediaTrackSource
import app.miniplayer.query.MiniPlayerStateSource
import app.playback.provider.SpectrumSource
import app.settings.commands.EqualizerConfigAction
import app.settings.commands.EqualizerEnabledAction
import app.settings.provider.EqualizerEnabledProvider
import app.settings.provider.EqualizerUiDataProvider
import app.ui.lifecycle.disposables
import app.equalizer.ui.EqualizerViewModel
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SettingEqualizerViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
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
     * Holds the latest emitted state and stays empty until the first emission after onStart.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()

    override val disposableObserver by disposables()

    init {
        titleToolbarViewModel.setTitle(R.string.setting_equalizer_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError))
    }
}
