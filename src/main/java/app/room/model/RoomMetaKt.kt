/*
 * Reads a room's startAt number as a Duration in seconds.
 */
package app.room.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val RoomMeta.startAtSeconds: Duration
    get() = startAt.seconds
