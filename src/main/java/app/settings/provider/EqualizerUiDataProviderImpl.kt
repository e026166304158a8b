package app.settings.provider

import app.equalizer.EqualizerObserver
import fm.awa.data.equalizer.dto.EqualizerUIData
import g.a.u.b.j_2

class EqualizerUiDataProviderImpl(
    private val equalizerConfigDataQuery: EqualizerObserver
) : EqualizerUiDataProvider {
    /**
     * Passes the observer's equalizer data through with no mapping.
     */
    override fun invoke(): j_2<EqualizerUIData> = equalizerConfigDataQuery.observeEqualizerData()
}
