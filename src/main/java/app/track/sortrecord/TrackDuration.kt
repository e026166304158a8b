/*
 * Turns a playlist record's updatedAt, read as seconds, into a Duration.
 */
package app.track.sortrecord

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalTime::class)
fun PlaylistRecord.toSeconds() : Duration {
    return updatedAt.seconds
}
