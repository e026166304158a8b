/*
 * Contract for recording a consumed service notification, reporting completion or failure through
 * a Completable.
 */
package app.notification

import app.notification.model.ConsumedServiceNotification
import io.reactivex.rxjava3.core.Completable

interface NotificationConsumer {
    fun consumeNotification(notification: ConsumedServiceNotification): Completable
}
