package app.notification

import app.notification.model.ConsumedServiceNotification
import app.notification.repository.ConsumedServiceNotificationStore
import g.a.u.b.c_2
import g.a.u.l.a

class NotificationConsumerImpl(
    private val repositoryConsumed: ConsumedServiceNotificationStore,
) : NotificationConsumer {
    /**
     * The save runs inside the returned value rather than immediately when this method is called.
     */
    override fun consumeNotification(notification: ConsumedServiceNotification): c_2 {
        return c_2.y {
            repositoryConsumed.save(notification)
        }.S(a.c())
    }
}
