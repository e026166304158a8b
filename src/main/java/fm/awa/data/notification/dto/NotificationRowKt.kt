/*
 * Exposes a notification row's createdAt value as a Kotlin Duration in seconds.
 */
package fm.awa.data.notification.dto

import kotlin.time.Duration.Companion.seconds

fun NotificationRow.createdAtDuration() = createdAt.seconds
