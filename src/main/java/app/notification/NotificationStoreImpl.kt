package app.notification

import app.notification.model.ConsumedServiceNotification
import app.notification.repository.ConsumedServiceNotificationStore
import g.a.u.b.y
import g.a.u.l.a

class NotificationStoreImpl(
    private val repository: ConsumedServiceNotificationStore,
) : NotificationStore {
    override fun get(): y<ConsumedServiceNotification> {
        // repository::get is passed as a reference instead of being called here.
        return y
            .t(repository::get)
            .H(a.c())
    }
}
