package app.user.model

import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRecord
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Treats createdAt as a count of seconds, as the album cache does.
 */
fun UserRecord.toSeconds(): Duration = createdAt.seconds

/**
 * The profile's createdAt is stored in seconds as well.
 */
fun UserProfileEntity.toSeconds(): Duration = createdAt.seconds
