/*
 * Holds a creation timestamp, which is zero when none is given.
 */
package app.notification.model

data class ConsumedServiceNotification(val createdAt: Long = 0)
