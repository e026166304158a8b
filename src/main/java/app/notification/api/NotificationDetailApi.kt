package app.notification.api

import fm.awa.data.proto.NotificationDetailV6Proto

import g.a.u.b.y

interface NotificationDetailApi {

    /**
     * Fetches the detail for the one notification identified by notificationId.
     */
    fun getNotificationDetail(notificationId: String): y<NotificationDetailV6Proto>
}
