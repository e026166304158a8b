package app.notification

import g.a.u.b.c_2

/**
 * Fetching stores the stat locally; updating only calls the API.
 */
interface NotificationStatSource {
    fun fetchNotificationStat(): c_2
    fun updateNotificationStat(): c_2
}
