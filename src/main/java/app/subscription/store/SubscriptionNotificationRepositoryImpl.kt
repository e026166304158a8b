/*
 * Decides which incoming subscription notification to publish, using stored shown IDs to drop ones
 * already seen. save converts the proto list, removes shown IDs, publishes the first remaining
 * notification to the memory client and records the rest as shown, so later saves skip them. The
 * published one stays unrecorded until markShown is called with its ID. clear wipes only the shown
 * records and leaves the memory stream alone.
 */
package app.subscription.store

import app.subscription.convert.NotificationConverter
import app.core.data.subscription.model.ShowedSubscriptionNotification
import fm.awa.data.proto.SubscriptionNotificationsProto
import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable

internal class SubscriptionNotificationRepositoryImpl(
    private val showedSubscriptionNotificationRoomClient: ShowedSubscriptionNotificationRoomClient,
    private val latestSubscriptionNotificationMemoryClient: LatestSubscriptionNotificationMemoryClient,
    private val subscriptionNotificationConverter: NotificationConverter
) : SubscriptionNotificationRepository {

    override fun save(subscriptionNotificationsProto: SubscriptionNotificationsProto) {
        // The ID list is read once per save; each notification is then checked against it by
        // scanning the list.
        val shownIds = showedSubscriptionNotificationRoomClient.readIds()
        val notificationList = subscriptionNotificationsProto.notifications
            .map { subscriptionNotificationConverter.toStandalone(it) }
            .filterNot { it.id in shownIds }
            .toMutableList()

        // With nothing unseen, nothing is published and nothing is written.
        if (notificationList.isEmpty()) {
            return
        }

        // The first unseen notification is published, the others are marked as shown
        notificationList.removeAt(0)
            .also(latestSubscriptionNotificationMemoryClient::put)

        // Example: unseen A, B, C publish A and store B and C; with only A unseen, this guard
        // skips an empty write.
        if (notificationList.isNotEmpty()) {
            notificationList
                .map { ShowedSubscriptionNotification(it.id) }
                .also(showedSubscriptionNotificationRoomClient::saveShown)
        }
    }

    /**
     * Wraps a single ID so it goes through the same transactional write as the batch in save.
     */
    override fun markShown(id: String) {
        showedSubscriptionNotificationRoomClient.saveShown(listOf(ShowedSubscriptionNotification(id)))
    }

    override fun observe(): Flowable<SubscriptionNotification> = latestSubscriptionNotificationMemoryClient.observe()

    /**
     * Only shown records are cleared, so the next save can publish previously seen notifications
     * again.
     */
    override fun clear() {
        showedSubscriptionNotificationRoomClient.clear()
    }
}
