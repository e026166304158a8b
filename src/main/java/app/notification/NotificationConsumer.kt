package app.notification

import app.notification.model.ConsumedServiceNotification
import g.a.u.b.c_2

interface NotificationConsumer {
    /**
     * Marks a service notification as consumed.
     */
    fun consumeNotification(notification: ConsumedServiceNotification): c_2
}
