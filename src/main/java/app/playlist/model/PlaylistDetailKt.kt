/*
 * Exposes the stored lengthSeconds as a kotlin.time Duration, so 90 becomes 1m 30s.
 */
package app.playlist.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun PlaylistDetail.lengthInSeconds(): Duration = lengthSeconds.seconds
