package app.settings.provider

import fm.awa.data.equalizer.dto.EqualizerUIData
import g.a.u.b.j_2

/**
 * Supplies the data the equalizer settings screen shows.
 */
interface EqualizerUiDataProvider {
    operator fun invoke(): j_2<EqualizerUIData>
}
