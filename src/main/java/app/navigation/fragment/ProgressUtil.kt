package app.navigation.fragment

import kotlin.math.max

/**
 * Utility to compute the progress shown in a progress bar.
 */
object ProgressUtil {
    @JvmStatic
    fun computeProgress(total: Int, position: Int): Float {
        // Position 0 returns 0 even when total is 0.
        return when (position) {
            0 -> 0.0F
            else -> {
                // Example: total 4, position 1 gives 1 - 3/4 = 0.25, and any position at or past
                // total gives 1.0.
                1.0F - (max(0, total - position).toFloat() / total)
            }
        }
    }
}
