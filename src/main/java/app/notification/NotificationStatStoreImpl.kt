package app.notification

import app.notification.model.NotificationStat
import f.a.g.k.notification.megaphone.NotificationStatRepository
import io.realm.RealmResults

class NotificationStatStoreImpl(
    private val notificationStatRepository: NotificationStatRepository,
) : NotificationStatStore {
    /**
     * Reads from the repository only; nothing here calls the API.
     */
    override fun get(): RealmResults<NotificationStat> {
        return notificationStatRepository.get()
    }
}
