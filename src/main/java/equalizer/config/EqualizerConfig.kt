/*
 * Bundles equalizer UI data with an enabled flag; by default it uses DEFAULT settings and is
 * switched off.
 */
package equalizer.config

import fm.awa.data.equalizer.dto.EqualizerUIData

data class EqualizerConfig(
        val equalizerUIData: EqualizerUIData = EqualizerUIData.DEFAULT,
        val isEqualizerEnabled: Boolean = false
)
