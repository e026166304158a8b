/*
 * Declares a callable Flowable source of EqualizerUIData values.
 */
package app.settings.provider

import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Flowable

interface EqualizerUiDataProvider {
    operator fun invoke(): Flowable<EqualizerUIData>
}
