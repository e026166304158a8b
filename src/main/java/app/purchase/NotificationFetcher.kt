/*
 * Serves subscription notifications in two ways: a live stream read straight from the local
 * repository, and a one-shot network fetch that returns only the first notification in the
 * response. The fetch runs the API call on the io scheduler, drops responses whose list is empty
 * and converts what is left through the injected converter. Nothing fetched here is written to the
 * repository.
 */
package app.purchase

import app.purchase.api.SubscriptionApi
import app.subscription.convert.NotificationConverter
import app.subscription.store.SubscriptionNotificationRepository
import fm.awa.data.proto.SubscriptionNotificationsProto
import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationFetcher(
    private val purchaseApi: SubscriptionApi,
    private val subscriptionNotificationConverter: NotificationConverter,
    private val subscriptionNotificationRepository: SubscriptionNotificationRepository
) : NotificationSource {

    override fun observeNotifications(): Flowable<SubscriptionNotification> {
        return subscriptionNotificationRepository.observe()
    }

    /**
     * Completes without a value when the response holds no notifications, so subscribers must
     * handle the empty case rather than expect an error.
     */
    override fun fetchNotifications(): Maybe<SubscriptionNotification> {
        return purchaseApi.getSubscriptionNotification()
            .subscribeOn(Schedulers.io())
            .filter { proto -> hasNotifications(proto) }
            .map { proto -> convertFirstNotification(proto) }
    }

    private fun hasNotifications(proto: SubscriptionNotificationsProto): Boolean {
        return proto.notifications.isNotEmpty()
    }

    private fun convertFirstNotification(
        proto: SubscriptionNotificationsProto
    ): SubscriptionNotification {
        return subscriptionNotificationConverter.toStandalone(proto.notifications.first())
    }
}
