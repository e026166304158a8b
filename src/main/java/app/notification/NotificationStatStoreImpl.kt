package app.notification

import app.notification.model.NotificationStat
import f.a.g.k.notification.megaphone.NotificationStatRepository
import app.realm.d1

class NotificationStatStoreImpl(
    private val notificationStatRepository: NotificationStatRepository,
) : NotificationStatStore {
    /**
     * Reads from the repository only; nothing here calls the API.
     */
    override fun get(): d1<NotificationStat> {
        return notificationStatRepository.get()
    }
}
