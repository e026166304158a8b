/*
 * Converts a Playlist's duration field, counted in seconds, to a kotlin.time Duration, so 90
 * becomes 1m 30s.
 */
package app.playlist.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun Playlist.lengthInSeconds(): Duration =
    duration.seconds
