/*
 * Contract for persisting which notification IDs have been shown: read them, add more, or wipe
 * them all.
 */
package app.subscription.store

import app.core.data.subscription.model.ShowedSubscriptionNotification

interface ShowedSubscriptionNotificationRoomClient {
    fun readIds(): List<String>
    fun saveShown(showedSubscriptionNotifications: List<ShowedSubscriptionNotification>)
    fun clear()
}
