/*
 * Pairs a notification row with whether it is still unread.
 */
package app.notification.detail

import fm.awa.data.notification.dto.NotificationRow

data class ReadStatefulNotificationRow(
    val notificationRow: NotificationRow,
    val isUnread: Boolean,
)
