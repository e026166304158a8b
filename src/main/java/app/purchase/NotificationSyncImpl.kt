/*
 * Keeps the notification repository in step with the server: syncing downloads the notifications
 * response and saves it whole, while marking and clearing act only on local storage. Every
 * operation is deferred until subscription and runs on the io scheduler, so nothing happens if the
 * returned Completable is never subscribed.
 */
package app.purchase

import app.purchase.api.SubscriptionApi
import app.subscription.store.SubscriptionNotificationRepository
import fm.awa.data.proto.SubscriptionNotificationsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationSyncImpl(
    private val purchaseApi: SubscriptionApi,
    private val subscriptionNotificationRepository: SubscriptionNotificationRepository
) : NotificationSync {

    override fun syncNotifications(): Completable {
        return purchaseApi.getSubscriptionNotification()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { proto -> saveNotification(proto) }
            .ignoreElement()
    }

    override fun markAsShown(id: String): Completable {
        return Completable.fromAction { markRepositoryShown(id) }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable.fromAction { clearRepository() }
            .subscribeOn(Schedulers.io())
    }

    private fun saveNotification(proto: SubscriptionNotificationsProto) {
        subscriptionNotificationRepository.save(proto)
    }

    private fun markRepositoryShown(notificationId: String) {
        subscriptionNotificationRepository.markShown(notificationId)
    }

    private fun clearRepository() {
        subscriptionNotificationRepository.clear()
    }
}
