/*
 * Read side of equalizer settings: the stored curve data and the enabled flag as streams.
 */
package app.equalizer

import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Flowable

interface EqualizerObserver {

    fun observeEqualizerData(): Flowable<EqualizerUIData>

    fun observeEnabled(): Flowable<Boolean>
}
