package app.notification

import fm.awa.data.notification.dto.NotificationRow
import g.a.u.b.y

interface NotificationRowSource {
    /**
     * lastId may be null, which this repository turns into an empty string.
     */
    fun getNotificationRows(limit: Int, thumbLimit: Int, lastId: String?): y<List<NotificationRow>>
}
