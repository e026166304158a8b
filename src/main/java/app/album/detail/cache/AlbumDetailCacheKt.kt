/*
 * Wraps createdAt as a Duration, reading the stored number as seconds.
 */
package app.album.detail.cache

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun AlbumDetailCache.toSeconds(): Duration = createdAt.seconds
