package app.purchase

import g.a.u.b.c_2

/**
 * Keeps the locally stored subscription notifications in step with the server.
 */
interface NotificationSync {

    fun syncNotifications(): c_2

    fun markAsShown(id: String): c_2

    fun clear(): c_2
}
