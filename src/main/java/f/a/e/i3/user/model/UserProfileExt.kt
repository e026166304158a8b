/*
 * Reads createdAt as seconds, so 90 gives a Duration of 1m 30s.
 */
package f.a.e.i3.user.model

import kotlin.time.DurationUnit
import kotlin.time.toDuration

val UserProfileEntity.createdTime get() =
    createdAt.toDuration(DurationUnit.SECONDS)
