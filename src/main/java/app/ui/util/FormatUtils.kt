/*
 * Formats a byte count in 1024-based units with at most one decimal place; for example, 1536
 * becomes 1.5 kB, and zero or negative sizes become 0 B.
 */
package app.ui.util

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun formatFileSize(size: Long): String {
    if (size <= 0) {
        return "0 B"
    }

    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
}
