package app.equalizer.ui

import androidx.databinding.ObservableBoolean
import app.error.ErrorViewModel
import app.resources.mediaplayer.queue.MediaTrackSource
import app.playback.provider.SpectrumSource
import app.settings.commands.EqualizerConfigAction
import app.settings.commands.EqualizerEnabledAction
import app.settings.provider.EqualizerEnabledProvider
import app.settings.provider.EqualizerUiDataProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import c.l.i_2
import c.r.c0
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.andLazy
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2
import g.a.u.c.b_2

/**
 * Mirrors track, equalizer and spectrum streams into observable fields and forwards user edits to
 * the settings actions. All failures are reported through errorHandlerViewModel.
 */
abstract class EqualizerViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeCurrentMediaTrack: MediaTrackSource,
    private val observeEqualizerUIData: EqualizerUiDataProvider,
    private val observeEqualizerEnabled: EqualizerEnabledProvider,
    private val observePlayerCurrentSpectra: SpectrumSource,
    private val setEqualizerUIData: EqualizerConfigAction,
    private val setEqualizerEnabled: EqualizerEnabledAction,
) : c0(), LifecycleAware, EqualizerControls {

    val currentMediaTrack = i_2<MediaTrack>()
    val equalizerUIData = i_2<EqualizerUIData>()
    val equalizerEnabled = ObservableBoolean()
    val spectra = i_2<FloatArray>()

    private fun postCurrentMediaTrack(mediaTrack: MediaTrack) {
        currentMediaTrack.h(mediaTrack)
    }

    private fun postEqualizerUIData(equalizerUIData: EqualizerUIData) {
        this.equalizerUIData.h(equalizerUIData)
    }

    private fun postEqualizerEnabled(equalizerEnabled: Boolean) {
        this.equalizerEnabled.h(equalizerEnabled)
    }

    private fun postSpectra(spectra: FloatArray) {
        this.spectra.h(spectra)
    }

    override fun onCreate(disposables: b_2) {
        super<LifecycleAware>.onCreate(disposables)
        // Each subscription goes into the given container so it is released along with it. Stream
        // errors go to notifyError.
        disposables.b(observeCurrentMediaTrack().T0(this::postCurrentMediaTrack, errorHandlerViewModel::notifyError))
        disposables.b(observeEqualizerUIData().T0(this::postEqualizerUIData, errorHandlerViewModel::notifyError))
        disposables.b(observeEqualizerEnabled().T0(this::postEqualizerEnabled, errorHandlerViewModel::notifyError))
        disposables.b(observePlayerCurrentSpectra().T0(this::postSpectra, errorHandlerViewModel::notifyError))
    }

    /**
     * The enable step is chained after the config save through andLazy. The enabled flag is read
     * inside the lambda, not when this method is called.
     */
    override fun updateEqualizerUIData(equalizerUIData: EqualizerUIData) {
        setEqualizerUIData(equalizerUIData)
            .andLazy {
                // Saving new settings also switches the equalizer on when it is off
                if (equalizerEnabled.g().orTrue()) {
                    c_2.l()
                } else {
                    setEqualizerEnabled.invoke(true)
                }
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * This writes only through the action and does not set equalizerEnabled here. That field
     * changes when observeEqualizerEnabled emits.
     */
    override fun setEqualizerEnabled(enabled: Boolean) {
        setEqualizerEnabled.invoke(enabled).subscribeWithHandler(errorHandlerViewModel)
    }
}
