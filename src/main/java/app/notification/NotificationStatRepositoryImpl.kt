package app.notification

import app.notification.converter.NotificationStatMapper
import app.notification.repository.NotificationStatRepository
import app.user.api2.MainApi
import g.a.u.b.c_2
import g.a.u.l.a

class NotificationStatRepositoryImpl(
    private val meApi: MainApi,
    private val notificationStatRepository: NotificationStatRepository,
    private val notificationStatConverter: NotificationStatMapper,
) : NotificationStatSource {

    /**
     * The converter comes before saveStat in the chain, so the stored value is the mapped stat
     * rather than the raw response.
     */
    override fun fetchNotificationStat(): c_2 {
        return meApi.getNotificationStat()
            .H(a.c())
            .x(notificationStatConverter::map)
            .l(notificationStatRepository::saveStat)
            .v()
    }

    /**
     * No local write happens here; the stored stat stays as it was until the next fetch.
     */
    override fun updateNotificationStat(): c_2 {
        return meApi.putNotificationStat()
            .S(a.c())
    }
}
