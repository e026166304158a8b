package app.notification

import g.a.u.b.c_2

/**
 * Unread and deleted flags are set locally; syncMegaphone pulls rows from the server.
 */
interface MegaphoneSource {
    fun setNotificationsUnread(ids: List<String>, isUnread: Boolean): c_2
    fun setNotificationDeleted(id: String, isDeleted: Boolean): c_2
    fun syncMegaphone(): c_2
}
