/*
 * Groups an equalizer's active flag, its CurveData and a preamp gain into one immutable value.
 */
package fm.awa.data.equalizer.dto

import com.obmelio.android.exoplayer.CurveData

data class EqualizerPlayerData(
    val isActive: Boolean,
    val curveData: CurveData,
    val preampGain: Float
)
