/*
 * Holds the rating state with false and zero defaults, and exposes the stored millisecond remind
 * time as a Duration too.
 */
package app.core.data.rating.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

data class RatingConfig(
    val isAlreadyRated: Boolean = false,
    val isNeverAskAgain: Boolean = false,
    val isRankedInAchieved: Boolean = false,
    val remindTimeInMillis: Long = 0L,
) {
    /**
     * Recomputed on each access; for example, 1500 gives 1.5 seconds.
     */
    val remindTime: Duration
        get() = remindTimeInMillis.milliseconds
}
