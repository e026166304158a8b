package app.notification

import app.notification.model.NotificationStat
import app.realm.d1

/**
 * Reads the locally stored stat.
 */
interface NotificationStatStore {
    fun get(): d1<NotificationStat>
}
