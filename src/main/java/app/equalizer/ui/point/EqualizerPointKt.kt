/*
 * Formats a point's gain as signed text with one decimal.
 */
package app.equalizer.ui.point

import fm.awa.data.equalizer.dto.EqualizerPoint

fun EqualizerPoint.formatGainLabel(): String {
    // Zero gets no sign, and negatives keep their own minus, so -2.0 gives -2.0.
    val prefix = if (gain > 0f) "+" else ""
    val rounded = String.format("%.1f", gain)
    return prefix + rounded
}
