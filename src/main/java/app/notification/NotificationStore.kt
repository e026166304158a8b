package app.notification

import app.notification.model.ConsumedServiceNotification
import g.a.u.b.y

interface NotificationStore {
    /**
     * Returns the consumed service notification that was recorded earlier.
     */
    fun get(): y<ConsumedServiceNotification>
}
