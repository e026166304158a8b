/*
 * Room-backed store of shown notification IDs that delegates each call to the subscription DAO
 * taken from the database.
 */
package app.subscription.store

import app.core.data.subscription.model.ShowedSubscriptionNotification
import fm.awa.data.base.local.AwaDatabase

internal class ShowedSubscriptionNotificationRoomClientImpl(
    private val awaDatabase: AwaDatabase
) : ShowedSubscriptionNotificationRoomClient {

    /**
     * Returns the IDs exactly as the DAO exposes them, with no filtering or copying here.
     */
    override fun readIds(): List<String> {
        return awaDatabase.getSubscriptionSource().ids
    }

    override fun saveShown(showedSubscriptionNotifications: List<ShowedSubscriptionNotification>) {
        // Both writes are wrapped in awaDatabase.runInTransaction, while readIds calls the DAO directly.
        awaDatabase.runInTransaction { awaDatabase.getSubscriptionSource().saveAll(showedSubscriptionNotifications) }
    }

    /**
     * Removes every stored shown ID, so the repository's next save treats all incoming
     * notifications as unseen.
     */
    override fun clear() {
        awaDatabase.runInTransaction { awaDatabase.getSubscriptionSource().clear() }
    }
}
