package app.main.domain.playlist.model

import app.playlist.model.PlaylistPackage
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The package's updatedAt, an epoch time in seconds, as a Duration; formatDuration turns it into
 * a YMD date.
 */
fun PlaylistPackage.packageDuration(): Duration =
    updatedAt.seconds
