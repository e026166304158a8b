/*
 * Mirrors four reactive streams (current track, equalizer settings, enabled flag and player
 * spectrum) into data-binding observable fields, and turns user edits into setting actions.
 * onCreate must run before the fields hold anything, and until a stream emits, its field stays
 * null or false. Errors from every stream and from both actions go to the shared error view model.
 * updateEqualizerUIData reads the mirrored enabled flag to decide whether saving settings must
 * also switch the equalizer on.
 */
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
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.andLazy
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class EqualizerViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeCurrentMediaTrack: MediaTrackSource,
    private val observeEqualizerUIData: EqualizerUiDataProvider,
    private val observeEqualizerEnabled: EqualizerEnabledProvider,
    private val observePlayerCurrentSpectra: SpectrumSource,
    private val setEqualizerUIData: EqualizerConfigAction,
    private val setEqualizerEnabled: EqualizerEnabledAction,
) : ViewModel(), LifecycleAware, EqualizerControls {

    /**
     * These observable fields are written only by the post methods below, and bound views react to
     * each set() call.
     */
    val currentMediaTrack = ObservableField<MediaTrack>()
    val equalizerUIData = ObservableField<EqualizerUIData>()
    val equalizerEnabled = ObservableBoolean()
    val spectra = ObservableField<FloatArray>()

    private fun postCurrentMediaTrack(mediaTrack: MediaTrack) {
        currentMediaTrack.set(mediaTrack)
    }

    private fun postEqualizerUIData(equalizerUIData: EqualizerUIData) {
        this.equalizerUIData.set(equalizerUIData)
    }

    private fun postEqualizerEnabled(equalizerEnabled: Boolean) {
        this.equalizerEnabled.set(equalizerEnabled)
    }

    private fun postSpectra(spectra: FloatArray) {
        this.spectra.set(spectra)
    }

    /**
     * Each provider is invoked to get its stream, and the subscriptions go into the caller's
     * composite, so the caller owns their disposal. Calling onCreate twice subscribes twice.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)
        disposables.addAll(observeCurrentMediaTrack().subscribe(this::postCurrentMediaTrack, errorHandlerViewModel::notifyError))
        disposables.addAll(observeEqualizerUIData().subscribe(this::postEqualizerUIData, errorHandlerViewModel::notifyError))
        disposables.addAll(observeEqualizerEnabled().subscribe(this::postEqualizerEnabled, errorHandlerViewModel::notifyError))
        disposables.addAll(observePlayerCurrentSpectra().subscribe(this::postSpectra, errorHandlerViewModel::notifyError))
    }

    override fun updateEqualizerUIData(equalizerUIData: EqualizerUIData) {
        setEqualizerUIData.applyEqualizerConfig(equalizerUIData)
            .andLazy {
                // Saving new settings also switches the equalizer on when it is off
                if (equalizerEnabled.get().orTrue()) {
                    Completable.complete()
                } else {
                    setEqualizerEnabled.setEqualizerEnabled(true)
                }
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun setEqualizerEnabled(enabled: Boolean) {
        // This refers to the injected action property, not to this method, so there is no
        // recursion.
        setEqualizerEnabled.setEqualizerEnabled(enabled).subscribeWithHandler(errorHandlerViewModel)
    }
}
