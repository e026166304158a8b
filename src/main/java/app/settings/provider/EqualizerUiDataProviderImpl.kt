/*
 * Supplies equalizer UI data by returning EqualizerObserver.observeEqualizerData() as it is,
 * without mapping, filtering or combining it with other streams.
 */
package app.settings.provider

import app.equalizer.EqualizerObserver
import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Flowable

class EqualizerUiDataProviderImpl(
    private val equalizerConfigDataQuery: EqualizerObserver
) : EqualizerUiDataProvider {
    override fun invoke(): Flowable<EqualizerUIData> = equalizerConfigDataQuery.observeEqualizerData()
}
