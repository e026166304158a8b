/*
 * Exposes a track's position and elapsed counts as kotlin.time Durations measured in seconds.
 */
package app.playback.track

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val PlaybackTrack.positionSeconds: Duration get() = position.seconds
val PlaybackTrack.elapsedSeconds: Duration get() = elapsed.seconds
