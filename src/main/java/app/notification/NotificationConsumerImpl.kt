/*
 * Records a consumed service notification by passing it to the consumed-notification store inside
 * a Completable. The save runs on the io scheduler only when the Completable is subscribed and
 * repeats on each subscription, and any exception from save becomes the Completable's error.
 */
package app.notification

import app.notification.model.ConsumedServiceNotification
import app.notification.repository.ConsumedServiceNotificationStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationConsumerImpl(
    private val repositoryConsumed: ConsumedServiceNotificationStore,
) : NotificationConsumer {
    override fun consumeNotification(notification: ConsumedServiceNotification): Completable {
        return Completable.fromAction {
            repositoryConsumed.save(notification)
        }.subscribeOn(Schedulers.io())
    }
}
