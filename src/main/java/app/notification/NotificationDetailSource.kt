package app.notification

import fm.awa.data.notification.dto.NotificationDetail
import g.a.u.b.y

/**
 * Loads the detail for one notification id.
 */
interface NotificationDetailSource {
    fun getNotificationDetail(id: String): y<NotificationDetail>
}
