package app.notification

import app.notification.api.NotificationDetailApi
import app.notification.converter.NotificationDetailMapper
import fm.awa.data.notification.dto.NotificationDetail
import g.a.u.b.y
import g.a.u.l.a

class NotificationDetailRepositoryImpl(
    private val notificationApi: NotificationDetailApi,
    private val notificationDetailConverter: NotificationDetailMapper,
) : NotificationDetailSource {

    /**
     * The proto is mapped to NotificationDetail before callers see it.
     */
    override fun getNotificationDetail(id: String): y<NotificationDetail> {
        return notificationApi.getNotificationDetail(id)
            .H(a.c())
            .x(notificationDetailConverter::map)
    }
}
