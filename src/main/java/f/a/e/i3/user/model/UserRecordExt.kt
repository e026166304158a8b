package f.a.e.i3.user.model

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reads duration as seconds, so 90 gives 1m 30s.
 */
val UserRecord.totalDuration get() =
    duration.toDuration(DurationUnit.SECONDS)
