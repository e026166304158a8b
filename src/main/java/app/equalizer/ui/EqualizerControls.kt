/*
 * Contract for pushing new equalizer settings and switching the equalizer on or off.
 */
package app.equalizer.ui

import fm.awa.data.equalizer.dto.EqualizerUIData

interface EqualizerControls {
    fun updateEqualizerUIData(equalizerUIData: EqualizerUIData)

    fun setEqualizerEnabled(enabled: Boolean)
}
