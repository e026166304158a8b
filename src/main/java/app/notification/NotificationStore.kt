/*
 * Contract for reading the consumed service notification asynchronously as a Single.
 */
package app.notification

import app.notification.model.ConsumedServiceNotification
import io.reactivex.rxjava3.core.Single

interface NotificationStore {
    fun get(): Single<ConsumedServiceNotification>
}
