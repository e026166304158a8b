/*
 * Exposes the locally stored notification stat by passing get straight to the repository-layer
 * NotificationStatStore, with no scheduling or transformation, so the read runs on the caller's
 * thread.
 */
package app.notification

import app.notification.model.NotificationStat
import app.notification.repository.NotificationStatStore as NotificationStatLocalStore
import io.realm.RealmResults

class NotificationStatStoreImpl(
    private val notificationStatRepository: NotificationStatLocalStore,
) : NotificationStatStore {
    override fun get(): RealmResults<NotificationStat> {
        return notificationStatRepository.get()
    }
}
