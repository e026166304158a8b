/*
 * Contract for converting a V6 notifications proto into notification rows.
 */
package app.notification.converter

import fm.awa.data.notification.dto.NotificationRow
import fm.awa.data.proto.NotificationsV6Proto

interface NotificationRowMapper {
    fun map(proto: NotificationsV6Proto): List<NotificationRow>
}
