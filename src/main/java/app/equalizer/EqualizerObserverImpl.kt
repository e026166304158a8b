/*
 * Derives two streams from the config store's observe(): one maps each config to its curve data,
 * the other to its enabled flag.
 */
package app.equalizer

import app.equalizer.store.EqualizerConfigStore
import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class EqualizerObserverImpl(
    private val equalizerConfigRepository: EqualizerConfigStore
) : EqualizerObserver {

    /**
     * subscribeOn runs the subscription to observe() on the IO scheduler; each call subscribes to
     * the store separately.
     */
    override fun observeEqualizerData(): Flowable<EqualizerUIData> =
        equalizerConfigRepository.observe()
            .subscribeOn(Schedulers.io())
            .map { config -> config.equalizerUIData }

    override fun observeEnabled(): Flowable<Boolean> =
        equalizerConfigRepository.observe()
            .subscribeOn(Schedulers.io())
            .map { config -> config.isEqualizerEnabled }

}
